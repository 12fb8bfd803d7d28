/*
 * Function reference to Class.getComponentType, used as the step function when
 * TypeNames.formatType walks an array's component chain. It yields null for a non-array class,
 * which ends that walk.
 */
package app.reflect.types;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ComponentTypeGetter extends FunctionReferenceImpl implements Function1 {
    public static final ComponentTypeGetter INSTANCE = new ComponentTypeGetter();

    ComponentTypeGetter() {
        super(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);
    }

    @Override
    public Object invoke(Object value) {
        return this.componentOf((Class) value);
    }

    public final Class componentOf(Class type) {
        Intrinsics.checkNotNullParameter(type, "p0");
        return type.getComponentType();
    }
}
