/*
 * Builds the touch pad halves out of tappable controls. A control sends its key codes through
 * ConfigScope.press, so a d-pad diagonal or a face-button pair sends both downs, then both ups. A
 * left half stacks the d-pad over a row of keys, and a right half stacks face buttons in the
 * settings' style over another row. The numbered layout objects only choose the keys and faces,
 * and expose the halves as static functions.
 */
package pads

import android.view.KeyEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.overlay.CrossForegroundHolder
import config.ConfigScope
import controls.ControllerSettings
import gamepad.ControllerStyle
import gamepad.DiagonalDirection
import gamepad.Direction

/** The buttons besides the d-pad and the face buttons, shown by their names. */
private enum class Key(val code: Int) {
    /**
     * Each constant carries its Android key code, and Keys labels it with its enum name.
     */
    SELECT(KeyEvent.KEYCODE_BUTTON_SELECT),
    START(KeyEvent.KEYCODE_BUTTON_START),
    MODE(KeyEvent.KEYCODE_BUTTON_MODE),
    L1(KeyEvent.KEYCODE_BUTTON_L1),
    L2(KeyEvent.KEYCODE_BUTTON_L2),
    R1(KeyEvent.KEYCODE_BUTTON_R1),
    R2(KeyEvent.KEYCODE_BUTTON_R2),
}

/**
 * DPad looks up every Direction entry with getValue, which throws for a direction missing here.
 */
private val dpadCodes = mapOf(
    Direction.UP to KeyEvent.KEYCODE_DPAD_UP,
    Direction.DOWN to KeyEvent.KEYCODE_DPAD_DOWN,
    Direction.LEFT to KeyEvent.KEYCODE_DPAD_LEFT,
    Direction.RIGHT to KeyEvent.KEYCODE_DPAD_RIGHT,
)

/**
 * Two faces give one diagonal, DOWN_RIGHT; three faces give DOWN_LEFT and DOWN_RIGHT.
 */
private val twoFaces = listOf(Direction.DOWN, Direction.RIGHT)
private val threeFaces = listOf(Direction.LEFT, Direction.DOWN, Direction.RIGHT)

/** A diagonal's two directions: UP_LEFT is UP and LEFT. */
private val DiagonalDirection.parts get() = name.split('_').map(Direction::valueOf)

/** One control: a press sends [keyCodes] through [config]; [content] draws it, given whether it is held. */
@Composable
private fun Control(label: String?, config: ConfigScope, keyCodes: List<Int>, content: @Composable (State<Boolean>) -> Unit) {
    // remember keeps one pressed state per control across recompositions, and content reads it.
    val pressed = remember { mutableStateOf(false) }
    val press = Modifier.clickable {
        pressed.value = true
        // The whole list goes as one press, so a control with several keys holds them all
        // together.
        config.press(*keyCodes.toIntArray())
        pressed.value = false
    }
    // A null label adds no content description; a labelled control gets its label for
    // accessibility.
    Box(if (label == null) press else press.semantics { contentDescription = label }) { content(pressed) }
}

/** The d-pad: each direction drawn by the overlay's cross foregrounds, the diagonals by its fallback. */
@Composable
private fun DPad(config: ConfigScope) = Box {
    val holder = CrossForegroundHolder.INSTANCE
    // Indexed by Direction's ordinal, so this order must follow Direction's declaration order. A
    // fifth Direction would index past the end.
    val foregrounds = listOf(holder.primaryLambda, holder.secondaryLambda, holder.tertiaryLambda, holder.quaternaryLambda)
    for (direction in Direction.entries) {
        // Labels read like DPAD_UP, and each direction sends its one d-pad code.
        Control("DPAD_$direction", config, listOf(dpadCodes.getValue(direction))) {
            foregrounds[direction.ordinal](it, currentComposer, 0)
        }
    }
    for (diagonal in DiagonalDirection.entries) {
        // UP_LEFT is labelled DPAD_UP_LEFT and sends the UP and LEFT d-pad codes together.
        Control("DPAD_$diagonal", config, diagonal.parts.map(dpadCodes::getValue)) { holder.fallbackLambda(it, currentComposer, 0) }
    }
}

/** The face buttons at [faces] in [style], and between two of them a diagonal that presses both. */
@Composable
private fun FaceButtons(config: ConfigScope, style: ControllerStyle, faces: List<Direction>) = Box {
    for (face in faces) {
        // Face buttons carry no description. They show the style's symbol in its colour and send
        // its code.
        Control(null, config, listOf(style.getButtonCode(face))) {
            Text(style.getButtonSymbol(face), color = Color(style.getButtonColor(face)))
        }
    }
    // Keeps only diagonals whose two parts are both among faces; with twoFaces that is DOWN_RIGHT
    // alone.
    for (diagonal in DiagonalDirection.entries.filter { faces.containsAll(it.parts) }) {
        val label = diagonal.parts.joinToString("+", transform = style::getButtonSymbol)
        // Its codes come from the style's diagonal mapping, not from the two faces, and it draws
        // nothing. Its label is the two symbols joined by a plus.
        Control(label, config, style.getDiagonalButtons(diagonal).toList()) {}
    }
}

@Composable
private fun Keys(config: ConfigScope, keys: Array<out Key>) = Row {
    for (key in keys) {
        Control(null, config, listOf(key.code)) { Text(key.name) }
    }
}

/** A pad's left half: the d-pad and [keys]. */
@Composable
private fun PrimaryHalf(config: ConfigScope, modifier: Modifier, vararg keys: Key) = Column(modifier) {
    DPad(config)
    Keys(config, keys)
}

/** A pad's right half: the face buttons at [faces] and [keys]. */
@Composable
private fun SecondaryHalf(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, faces: List<Direction>, vararg keys: Key) =
    Column(modifier) {
        FaceButtons(config, settings.style, faces)
        Keys(config, keys)
    }

/**
 * Has only a left half: the d-pad and SELECT.
 */
object FirstPadLayout {
    @JvmStatic
    @Composable
    fun primaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        PrimaryHalf(config, modifier, Key.SELECT)
}

/**
 * Has only a right half: the DOWN and RIGHT faces with their one diagonal, and START.
 */
object SecondPadLayout {
    @JvmStatic
    @Composable
    fun secondaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        SecondaryHalf(config, modifier, settings, twoFaces, Key.START)
}

/**
 * The left half adds L1. The right half has all four faces, so all four diagonals, plus R1 and
 * START.
 */
object ThirdPadLayout {
    @JvmStatic
    @Composable
    fun primaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        PrimaryHalf(config, modifier, Key.L1, Key.SELECT)

    @JvmStatic
    @Composable
    fun secondaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        SecondaryHalf(config, modifier, settings, Direction.entries, Key.R1, Key.START)
}

/**
 * Same left half as ThirdPadLayout; the right half has two faces and one diagonal.
 */
object FourthPadLayout {
    @JvmStatic
    @Composable
    fun primaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        PrimaryHalf(config, modifier, Key.L1, Key.SELECT)

    @JvmStatic
    @Composable
    fun secondaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        SecondaryHalf(config, modifier, settings, twoFaces, Key.R1, Key.START)
}

/**
 * The left half is the d-pad alone. The right half has three faces, two diagonals and START.
 */
object FifthPadLayout {
    @JvmStatic
    @Composable
    fun primaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        PrimaryHalf(config, modifier)

    @JvmStatic
    @Composable
    fun secondaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        SecondaryHalf(config, modifier, settings, threeFaces, Key.START)
}

/**
 * Both shoulder pairs: L1 and L2 on the left, and R1 and R2 with all four faces on the right.
 */
object SixthPadLayout {
    @JvmStatic
    @Composable
    fun primaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        PrimaryHalf(config, modifier, Key.L1, Key.L2, Key.SELECT)

    @JvmStatic
    @Composable
    fun secondaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        SecondaryHalf(config, modifier, settings, Direction.entries, Key.R1, Key.R2, Key.START)
}

/**
 * The left half has L1 and L2 but no SELECT; the right half has two faces, R1 and START.
 */
object SeventhPadLayout {
    @JvmStatic
    @Composable
    fun primaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        PrimaryHalf(config, modifier, Key.L1, Key.L2)

    @JvmStatic
    @Composable
    fun secondaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        SecondaryHalf(config, modifier, settings, twoFaces, Key.R1, Key.START)
}

/**
 * Has only a left half, whose key row is L1, L2, SELECT and MODE.
 */
object EighthPadLayout {
    @JvmStatic
    @Composable
    fun primaryPad(config: ConfigScope, modifier: Modifier, settings: ControllerSettings, composer: Composer, changed: Int, defaults: Int) =
        PrimaryHalf(config, modifier, Key.L1, Key.L2, Key.SELECT, Key.MODE)
}
