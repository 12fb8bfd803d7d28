/*
 * Checks ControllerStyle's lookup by label, its per-direction button codes, symbols and colours,
 * and its diagonal pairs. It also checks which touch pad TouchControllerID picks for each system.
 * Expected values sit in tables keyed by enum entry, and every entry is compared, so a new style
 * or system must be added here too.
 */
package gamepad

import android.view.KeyEvent.KEYCODE_BUTTON_A
import android.view.KeyEvent.KEYCODE_BUTTON_B
import android.view.KeyEvent.KEYCODE_BUTTON_X
import android.view.KeyEvent.KEYCODE_BUTTON_Y
import org.junit.Assert.assertEquals
import org.junit.Test
import s0.w0_2
import androidx.compose.ui.graphics.ColorKt
import systems.SystemEntry

class ControllerStyleTest {
    private val styles: ControllerStyle.Companion = ControllerStyle.Companion

    @Test
    fun labelsMapToTheirStylesAndUnknownOnesToAuto() {
        for (style in ControllerStyle.entries) {
            assertEquals(style, styles.fromLabel(style.label))
        }
        // "Xbox" is not the XBOX entry's label, since the round trip above would otherwise give
        // XBOX. Unknown labels, including the empty one, fall back to AUTO.
        assertEquals(ControllerStyle.AUTO, styles.fromLabel("Xbox"))
        assertEquals(ControllerStyle.AUTO, styles.fromLabel(""))
    }

    /** Per style, for UP, DOWN, LEFT, RIGHT: code, symbol, colour; then the codes of UP_LEFT, UP_RIGHT, DOWN_LEFT, DOWN_RIGHT. */
    @Test
    fun eachStyleGivesItsCodesSymbolsColoursAndDiagonals() {
        // Expected colours are read from c where the table can. Two PlayStation colours are given
        // as literal long values instead.
        val c = w0_2.b
        // In the Nintendo layout UP is X, DOWN is B, LEFT is Y and RIGHT is A. AUTO expects
        // exactly this layout.
        val nintendo = listOf(
            Triple(KEYCODE_BUTTON_X, "X", c.b()), Triple(KEYCODE_BUTTON_B, "B", c.f()),
            Triple(KEYCODE_BUTTON_Y, "Y", c.j()), Triple(KEYCODE_BUTTON_A, "A", c.d()),
        )
        // Each diagonal pairs its vertical button with its horizontal one, for example UP_RIGHT is
        // X with A.
        val nintendoDiagonals = listOf(KEYCODE_BUTTON_X to KEYCODE_BUTTON_Y, KEYCODE_BUTTON_X to KEYCODE_BUTTON_A,
            KEYCODE_BUTTON_B to KEYCODE_BUTTON_Y, KEYCODE_BUTTON_B to KEYCODE_BUTTON_A)
        // The Xbox pairs follow its layout, where UP is Y, DOWN is A, LEFT is X and RIGHT is B.
        val xboxDiagonals = listOf(KEYCODE_BUTTON_Y to KEYCODE_BUTTON_X, KEYCODE_BUTTON_Y to KEYCODE_BUTTON_B,
            KEYCODE_BUTTON_A to KEYCODE_BUTTON_X, KEYCODE_BUTTON_A to KEYCODE_BUTTON_B)
        // PlayStation shares Xbox's codes and diagonals and differs only in symbols and colours.
        val expected = mapOf(
            ControllerStyle.AUTO to (nintendo to nintendoDiagonals),
            ControllerStyle.NINTENDO to (nintendo to nintendoDiagonals),
            ControllerStyle.XBOX to (listOf(
                Triple(KEYCODE_BUTTON_Y, "Y", c.j()), Triple(KEYCODE_BUTTON_A, "A", c.d()),
                Triple(KEYCODE_BUTTON_X, "X", c.b()), Triple(KEYCODE_BUTTON_B, "B", c.f()),
            ) to xboxDiagonals),
            ControllerStyle.PLAYSTATION to (listOf(
                Triple(KEYCODE_BUTTON_Y, "\u25b3", c.c()), Triple(KEYCODE_BUTTON_A, "\u2715", ColorKt.Color(4285242879L)),
                Triple(KEYCODE_BUTTON_X, "\u25a1", c.e()), Triple(KEYCODE_BUTTON_B, "\u25cb", ColorKt.Color(4294929259L)),
            ) to xboxDiagonals),
        )
        for ((style, faces) in expected) {
            val (buttons, diagonals) = faces
            // Mapping over Direction.entries keeps the enum's declaration order, so reordering the
            // enum fails this test even when every mapping is right. The style name labels each
            // failure.
            assertEquals(style.name, buttons, Direction.entries.map { Triple(style.getButtonCode(it), style.getButtonSymbol(it), style.getButtonColor(it)) })
            assertEquals(style.name, diagonals, DiagonalDirection.entries.map { style.getDiagonalButtons(it) })
            // getDiagonalButtonCode gives the first button of each pair: Nintendo UP_RIGHT yields
            // X.
            assertEquals(style.name, diagonals.map { it.first }, DiagonalDirection.entries.map { style.getDiagonalButtonCode(it) })
        }
    }

    @Test
    fun everySystemHasTheTouchPadForItsKindOfController() {
        // GB and GBC share the NES pad, and PSP and NDS share the SNES pad.
        val expected = mapOf(
            SystemEntry.NES to TouchControllerID.NES, SystemEntry.GB to TouchControllerID.NES, SystemEntry.GBC to TouchControllerID.NES,
            SystemEntry.SNES to TouchControllerID.SNES, SystemEntry.PSP to TouchControllerID.SNES, SystemEntry.NDS to TouchControllerID.SNES,
            SystemEntry.GBA to TouchControllerID.GBA, SystemEntry.MD to TouchControllerID.MD, SystemEntry.PSX to TouchControllerID.PSX,
            SystemEntry.N64 to TouchControllerID.N64, SystemEntry.N3DS to TouchControllerID.N3DS,
        )
        // associateWith covers every SystemEntry, so a system missing from the expected map makes
        // the maps unequal.
        assertEquals(expected, SystemEntry.entries.associateWith(TouchControllerID::forSystem))
    }
}
