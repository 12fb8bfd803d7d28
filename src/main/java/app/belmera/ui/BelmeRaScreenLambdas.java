/*
 * Holds three composable lambdas that are built once in static fields and handed out through the
 * singleton's accessors, so every caller gets the same instances. They are a "Native" text badge,
 * a more-vert icon described as "Menu", and a row-scoped launch label made of a play icon followed
 * by "Launch" text. Each one draws through the Material3 Icon and Text calls with their default
 * arguments.
 */
package app.belmera.ui;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;

import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.PlayArrowKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The card's fixed content lambdas, made once and shared by every card.
 */
public final class BelmeRaScreenLambdas {
    public static final BelmeRaScreenLambdas INSTANCE = new BelmeRaScreenLambdas();

    private static final Function2 badge = (Function2) ComposableLambdaKt.composableLambdaInstance(-1510433721, false,
            (Function2) (composer, changed) -> text("Native", (Composer) composer));

    private static final Function2 menuIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(1294521650, false,
            (Function2) (composer, changed) -> {
                IconKt.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Menu", null, 0L, (Composer) composer, 48, 12);
                return Unit.INSTANCE;
            });

    private static final Function3 launchButton = (Function3) ComposableLambdaKt.composableLambdaInstance(-2087421373, false,
            (Function3) (rowScope, composer, changed) -> {
                // The play icon has a null content description, so only the text that follows
                // names the button.
                IconKt.Icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, null, 0L, (Composer) composer, 48, 12);
                return text("Launch", (Composer) composer);
            });

    private BelmeRaScreenLambdas() {
    }

    /**
     * Shared by the badge and launch lambdas. It returns Unit so that it can end a lambda body.
     */
    private static Unit text(String text, Composer composer) {
        TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    public final Function2 badgeContent() {
        return badge;
    }

    public final Function2 menuIconContent() {
        return menuIcon;
    }

    public final Function3 launchButtonContent() {
        return launchButton;
    }
}
