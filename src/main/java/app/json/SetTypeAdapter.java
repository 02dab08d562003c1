/*
 * Deserializes a JSON array into a Set, choosing the Set implementation from the declared type and
 * converting each element against its first type argument, or against Object when none is given.
 * No Serializer is implemented here.
 */
package app.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import org.json.alipay.a_2;

/**
 * Set集合解析转换<br>
 */
public final class SetTypeAdapter implements Deserializer {


    @Override
    public final boolean supports(Class<?> clazz) {
        //默认过滤条件
        return Set.class.isAssignableFrom(clazz);
    }

    @Override
    public final Object deserialize(Object object, Type type) {

        if (!object.getClass().equals(a_2.class))
            return null;

        a_2  jsonArray= (a_2) object;

        //兼容无泛形定义情况
        Set set = newSet(type);
        //获取泛形Type对象（默认无泛型使用Object）
        Type paramsType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        //循环解析及添加
        for (int i = 0; i < jsonArray.a(); i++) {
            // The result is a HashSet unless the declared Set type needs another implementation. Elements equal after
            // conversion collapse, and order is lost for HashSet.
            set.add(JsonParser.convertValue(jsonArray.a(i), paramsType));
        }

        return set;
    }

    private static Set newSet(Type type) {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        Class<?> clazz = raw instanceof Class ? (Class<?>) raw : Set.class;
        // Checks run in order: Set or HashSet gives HashSet, LinkedHashSet gives LinkedHashSet,
        // SortedSet or TreeSet gives TreeSet, and anything else, including a type that is not a
        // Class, falls back to HashSet. A TreeSet needs elements comparable with one another.
        if (clazz.isAssignableFrom(HashSet.class))
            return new HashSet();
        if (clazz.isAssignableFrom(LinkedHashSet.class))
            return new LinkedHashSet();
        if (clazz.isAssignableFrom(TreeSet.class))
            return new TreeSet();
        return new HashSet();
    }
}
