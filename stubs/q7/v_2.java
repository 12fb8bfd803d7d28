// Stands in for kotlin.Result under its minified name: values are kotlin's own unboxed Result form.
package q7;

public final class v_2 {
    private v_2() {
    }

    // Result's constructor: the unboxed form is the value itself.
    public static Object b(Object value) {
        return value;
    }

    // Result.isFailure.
    public static boolean g(Object result) {
        return result instanceof kotlin.Result.Failure;
    }
}
