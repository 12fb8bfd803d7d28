package app.reflect.types;

import D7.q_2;
import D7.t_2;

/**
 * Function object that applies Class.getComponentType; it walks array dimensions in
 * TypeNames.formatType.
 */
final class ComponentTypeGetter extends q_2 implements C7.l_2 {
    public static final ComponentTypeGetter INSTANCE = new ComponentTypeGetter();

    ComponentTypeGetter() {
        super(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);
    }

    @Override
    public Object j(Object value) {
        return this.componentOf((Class) value);
    }

    public final Class componentOf(Class p0) {
        t_2.g(p0, "p0");
        return p0.getComponentType();
    }
}
