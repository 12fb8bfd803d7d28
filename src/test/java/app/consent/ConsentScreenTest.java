/*
 * Tests the consent screen's three paths, which are accept all, reject all and customize. Each one
 * is checked by reading the stored choices straight from the preferences file and counting the
 * completion callback. A last test covers when ConsentManager asks for consent again.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import composehost.ComposeHost;
import composehost.UiNode;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.compose.runtime.Composer;

@RunWith(RobolectricTestRunner.class)
public class ConsentScreenTest {
    private SharedPreferences prefs;
    private ConsentManager manager;
    private ComposeHost screen;
    private int completed;

    @Before
    public void showScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The test reads the stored choices directly from this preferences file.
        prefs = context.getSharedPreferences("lyku_consent", Context.MODE_PRIVATE);
        manager = new ConsentManager(context, null);
        // The completion callback only counts its calls, so each test can check that it ran once.
        screen = new ComposeHost(context).setContent((composer, changed) -> {
            ConsentScreenKt.consentScreen(manager, () -> {
                completed++;
                return Unit.INSTANCE;
            }, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    private void assertStored(boolean analytics, boolean marketing) {
        // The default is the opposite of the expected value, so a key that was never stored fails
        // the assertion.
        assertEquals(analytics, prefs.getBoolean("analytics", !analytics));
        assertEquals(marketing, prefs.getBoolean("marketing", !marketing));
        assertFalse(manager.needsConsent());
        // Completion ran exactly once.
        assertEquals(1, completed);
    }

    @Test
    public void acceptAllStoresEveryCategoryAndCompletes() {
        String shown = screen.print();
        for (String label : new String[] {"Privacy & Cookies", "Accept All", "Reject All", "Customize"}) {
            // print quotes each text node, so whole labels are matched.
            assertTrue(shown, shown.contains('"' + label + '"'));
        }
        assertTrue(manager.needsConsent());
        screen.click("Accept All");
        assertStored(true, true);
    }

    @Test
    public void rejectAllStoresNoOptionalCategoryAndCompletes() {
        screen.click("Reject All");
        assertStored(false, false);
    }

    @Test
    public void customizeShowsSwitchesAndSavesTheChosenOnes() {
        screen.click("Customize");
        String shown = screen.print();
        assertFalse(shown, shown.contains("Accept All"));
        // nearest finds the toggleable node closest to the label's text.
        UiNode essential = screen.nearest("Essential", UiNode::toggleable);
        assertEquals("Switch", essential.getKind());
        assertTrue(essential.getChecked());
        // Essential is shown as a switch that is on and cannot be changed.
        assertFalse(essential.isEnabled());
        assertFalse(screen.nearest("Marketing", UiNode::toggleable).getChecked());
        // Opening the custom view does not complete the flow; only saving does.
        assertEquals(0, completed);

        screen.toggle("Analytics");
        assertTrue(screen.nearest("Analytics", UiNode::toggleable).getChecked());
        screen.click("Save Preferences");
        assertStored(true, false);
    }

    @Test
    public void consentGivenBeforeVersionOneIsAskedAgain() {
        // A consent stored without a version still needs consent; setting consent_version to 1 is
        // what clears it.
        prefs.edit().putBoolean("has_consented", true).commit();
        assertTrue(manager.needsConsent());
        prefs.edit().putInt("consent_version", 1).commit();
        assertFalse(manager.needsConsent());
    }
}
