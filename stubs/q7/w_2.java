// Stands in for kotlin.ResultKt (createFailure) under its minified name; hands on to it.
package q7;

public final class w_2 {
    private w_2() {
    }

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
