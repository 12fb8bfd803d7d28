package gamepad;

import C7.s_2;

import g0.d_2;

// Composable lambdas the touch controller ids choose their pad halves from
public final class ComposableSingletons {
    private ComposableSingletons() {
    }

    public static final s_2 lambda1 = d_2.c(-1186114293, false, TouchControllerLambda1.INSTANCE);
    public static final s_2 lambda6 = d_2.c(-637036716, false, TouchControllerLambda6.INSTANCE);
    public static final s_2 lambda7 = d_2.c(1201349810, false, TouchControllerLambda7.INSTANCE);
    public static final s_2 lambda8 = d_2.c(2000924339, false, TouchControllerLambda8.INSTANCE);
    public static final s_2 lambda9 = d_2.c(-455656431, false, TouchControllerLambda9.INSTANCE);
    public static final s_2 lambda10 = d_2.c(343918098, false, TouchControllerLambda10.INSTANCE);
    public static final s_2 lambda11 = d_2.c(-2112662672, false, TouchControllerLambda11.INSTANCE);
    public static final s_2 lambda12 = d_2.c(-1313088143, false, TouchControllerLambda12.INSTANCE);
    public static final s_2 lambda13 = d_2.c(525298383, false, TouchControllerLambda13.INSTANCE);
    public static final s_2 lambda14 = d_2.c(1324872912, false, TouchControllerLambda14.INSTANCE);
    public static final s_2 lambda15 = d_2.c(-1131707858, false, TouchControllerLambda15.INSTANCE);
    public static final s_2 lambda16 = d_2.c(-332133329, false, TouchControllerLambda16.INSTANCE);
    public static final s_2 lambda17 = d_2.c(1506253197, false, TouchControllerLambda17.INSTANCE);
    public static final s_2 lambda54 = d_2.c(297964032, false, TouchControllerLambda54.INSTANCE);
}
