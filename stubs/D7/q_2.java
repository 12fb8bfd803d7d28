// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its minified name; is one.
package D7;

public class q_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public q_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
