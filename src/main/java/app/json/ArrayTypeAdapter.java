/*
 * Converts between Java arrays and JSON array values. deserialize creates an array of the declared
 * component type and fills each slot through JsonParser.convertValue, while serialize passes each
 * element through JsonEncoder.toSerializable into an ArrayList. Both directions recurse through
 * the shared adapter lists, so nested arrays are handled element by element.
 */
package app.json;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a_2;

/**
 * Array数组广义解析转换（含基础数据类型数组）<br>
 */
public final class ArrayTypeAdapter implements Deserializer, Serializer {

    @Override
    public final boolean supports(Class<?> clazz) {
        return clazz.isArray();
    }

    @Override
    public final Object deserialize(Object object, Type type) {

        // Returning null lets JsonParser try the next deserializer; the check uses equals, so only
        // exactly a_2 passes, not a subclass of it.
        if (!object.getClass().equals(a_2.class))
            return null;

        a_2 jsonArray = (a_2) object;

        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }

        //获取数组元素Class类型
        Class arrayClass = ((Class) type).getComponentType();
        //获取Json数组大小
        int size = jsonArray.a();
        //生成指定class和大小数组
        Object array = Array.newInstance(arrayClass, size);
        //解析并赋值
        for (int i = 0; i < size; i++) {
            Array.set(array, i, JsonParser.convertValue(jsonArray.a(i), arrayClass));
        }
        //返回结果转换
        return array;
    }

    @Override
    public final Object serialize(Object object) {
        Object[] array = (Object[]) object;
        //定义集合
        List<Object> list = new ArrayList<Object>();

        for (Object item : array) {
            list.add(JsonEncoder.toSerializable(item));
        }
        //返回集合数组序列化
        return list;
    }
}
