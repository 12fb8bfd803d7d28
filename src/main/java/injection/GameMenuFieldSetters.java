/*
 * Static setters that inject the input, saves and state managers into a TVGameMenuActivity. Each
 * setter writes one field directly, without checks, so it must run before the activity reads that
 * field.
 */
package injection;

import states.StateManager;

import com.pelreno.lemuroid.app.shared.input.InputManager;
import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity;
import com.pelreno.lemuroid.lib.saves.SavesManager;

public abstract class GameMenuFieldSetters {
    public static void setInputManager(TVGameMenuActivity activity, InputManager inputManager) {
        activity.inputManager = inputManager;
    }

    public static void setSavesManager(TVGameMenuActivity activity, SavesManager savesManager) {
        activity.savesManager = savesManager;
    }

    public static void setStateManager(TVGameMenuActivity activity, StateManager stateManager) {
        activity.stateManager = stateManager;
    }
}
