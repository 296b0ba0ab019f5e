// Stand-in for Jackson's PropertySerializerMap.Double (and Multi, nested): maps a few classes by identity.
package unnamed;

import java.util.Arrays;

public final class TwoClassMap extends ClassKeyedMap {
    public final Class type1, type2;
    public final MappedValue value1, value2;

    /**
     * The head map is ignored, whereas Jackson takes its reset-when-full setting from it.
     */
    public TwoClassMap(ClassKeyedMap head, Class type1, MappedValue value1, Class type2, MappedValue value2) {
        this.type1 = type1;
        this.value1 = value1;
        this.type2 = type2;
        this.value2 = value2;
    }

    @Override
    public ClassKeyedMap extend(Class type, MappedValue value) {
        return new Many(new Class[] {type1, type2, type}, new MappedValue[] {value1, value2, value});
    }

    @Override
    public MappedValue get(Class type) {
        return type == type1 ? value1 : type == type2 ? value2 : null;
    }

    /** N entries in parallel arrays. */
    public static final class Many extends ClassKeyedMap {
        public final Class[] types;
        public final MappedValue[] values;

        Many(Class[] types, MappedValue[] values) {
            this.types = types;
            this.values = values;
        }

        @Override
        public ClassKeyedMap extend(Class type, MappedValue value) {
            // This map grows without bound, whereas Jackson's Multi stops at eight entries and
            // then resets or keeps itself.
            int n = types.length;
            Class[] t = Arrays.copyOf(types, n + 1);
            MappedValue[] v = Arrays.copyOf(values, n + 1);
            t[n] = type;
            v[n] = value;
            return new Many(t, v);
        }

        @Override
        public MappedValue get(Class type) {
            for (int i = 0; i < types.length; i++) if (types[i] == type) return values[i];
            return null;
        }
    }
}
