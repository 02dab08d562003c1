/*
 * Deserializes JSON arrays into a Collection of the declared type and serializes any Collection
 * into an ArrayList. Deserialization picks a concrete collection through createCollection, then
 * converts each element against the first type argument via JsonParser.convertValue, which may
 * recurse back into this adapter for nested collections.
 */
package app.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

import org.json.alipay.a_2;

import w4.TypeUtil;

/**
 * List、Vector、Stack广义容器解析转换<br>
 */
public final class CollectionTypeAdapter implements Deserializer, Serializer {

    @Override
    public final boolean supports(Class<?> clazz) {
        //默认过滤条件
        return Collection.class.isAssignableFrom(clazz);
    }

    @Override
    public final Object deserialize(Object object, Type type) {

        if (!object.getClass().equals(a_2.class))
            return null;

        // createCollection tests in order: AbstractCollection gives ArrayList; any type HashSet
        // can be assigned to (Collection, Set, HashSet) gives HashSet; then LinkedHashSet, then
        // TreeSet (so SortedSet gives TreeSet); then ArrayList (List, AbstractList); then EnumSet,
        // typed by the first type argument; anything else needs a no-arg constructor, for example
        // LinkedList.
        Class clazz = TypeUtil.getRawClass(type);
        a_2 jsonArray = (a_2) object;
        //兼容无泛形定义情况
        Collection collection = createCollection(clazz, type);
        //获取泛形Type类型对象
        if (type instanceof ParameterizedType) {
            //获取泛形参数
            Type paramsType = ((ParameterizedType) type).getActualTypeArguments()[0];
            //循环解析及添加
            for (int i = 0; i < jsonArray.a(); i++) {
                collection.add(JsonParser.convertValue(jsonArray.a(i), paramsType));
            }

            return collection;
        }
        else {
            // The collection is created before this check, so a raw type without type arguments
            // still ends here even after creation succeeded.
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
    }

    /**
     * 根据类型动态生成对象<br>
     *
     * @param clazz Class类型
     * @param type  Type类型
     * @return Colleation对象
     */
    public static Collection<Object> createCollection(Class<?> clazz, Type type) {
        //数组转换数据类型
        if (clazz == AbstractCollection.class)
            return new ArrayList<>();

        //抽象Set接口判断处理
        if (clazz.isAssignableFrom(HashSet.class))
            return new HashSet<>();
        else if (clazz.isAssignableFrom(LinkedHashSet.class))
            return new LinkedHashSet<>();
        else if (clazz.isAssignableFrom(TreeSet.class))
            return new TreeSet<>();

        //抽象List接口判断处理
        else if (clazz.isAssignableFrom(ArrayList.class))
            return new ArrayList<>();

        //抽象Set接口判断处理
        if (clazz.isAssignableFrom(EnumSet.class))
            return EnumSet.noneOf((Class) (type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class));

        //其它接口使用反射机制创建
        try {
            return (Collection<Object>) clazz.newInstance();
        }
        catch (Exception e) {
            throw new IllegalArgumentException("create instane error, class " + clazz.getName());
        }
    }

    @Override
    public final Object serialize(Object object) {
        List<Object> list = new ArrayList<Object>();

        // Sets and lists alike become an ArrayList in iteration order; a TreeSet holding 3 and 1
        // yields [1, 3].
        for (Object item : (Iterable<?>) object) {
            list.add(JsonEncoder.toSerializable(item));
        }

        return list;
    }
}
