/*
 * Maps plain objects to and from JSON objects by reflection over declared fields, walking from the
 * concrete class up to, but not including, Object. deserialize fills a new instance from a b_2,
 * converting each value against the field's generic type through JsonParser.convertValue.
 * serialize builds a name-sorted map, passing each value through JsonEncoder.toSerializable.
 * Static fields are skipped both ways.
 */
package app.json;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b_2;

/**
 * 一般类型对象添加到对象。<br>
 */
public final class ObjectTypeAdapter implements Deserializer, Serializer {

    @Override
    public final boolean supports(Class<?> clazz) {
        return true;
    }

    @Override
    public final Object deserialize(Object object, Type type) {
        if (!object.getClass().equals(b_2.class))
            return null;

        b_2 jsonObject = (b_2) object;
        // A ParameterizedType is reduced to its raw class before the cast.
        Class objectClass = (Class) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);

        try {
            Object obj = null;
            // Requires an accessible no-arg constructor; an interface or abstract class throws
            // here, and the exception reaches the caller through discoverTrue.
            obj = objectClass.newInstance();

            while (!objectClass.equals(Object.class)) {
                Field[] fields = objectClass.getDeclaredFields();

                if (fields == null || fields.length <= 0) {
                    objectClass = objectClass.getSuperclass();
                    continue;
                }

                for (Field field : fields) {
                    String key = field.getName();
                    Type fieldType = field.getGenericType();

                    if (jsonObject.b(key) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        // Using the generic type lets a List<Item> field have its elements
                        // converted to Item rather than left as raw values.
                        field.set(obj, JsonParser.convertValue(jsonObject.a(key), fieldType));
                    }
                }

                objectClass = objectClass.getSuperclass();
            }

            return obj;
        }
        catch (Throwable e) {
            throw discoverTrue(e);
        }
    }

    /**
     * 原样抛出异常（不包装受检异常）
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException discoverTrue(Throwable tt) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions such as
        // IllegalAccessException pass through unwrapped; callers write throw so the compiler sees
        // the method end.
        throw (T) tt;
    }

    /**
     * 转换成对象<br>
     *
     * @return 转换后的对象
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object serialize(Object object) {
        try {
            //扫描所有声明的属性

            Map map = new TreeMap();
            // TreeMap keeps keys in field-name order, so the output order does not depend on
            // declaration order.
            Class class1 = object.getClass();

            do {

                // getDeclaredFields also returns static fields; those are skipped below.
                Field[] fieldArrs = class1.getDeclaredFields();

                if (class1.equals(Object.class))
                    break;

                if (fieldArrs != null && fieldArrs.length > 0) {
                    for (Field f : fieldArrs) {
                        Object objectField = null;
                        //忽略内部类对外部类的引用属性
                        if (f != null && !"this$0".equals(f.getName()) && !Modifier.isStatic(f.getModifiers())) {
                            boolean state = f.isAccessible();
                            //取变量值
                            f.setAccessible(true);
                            // Null field values get no entry in the map.
                            Object val = f.get(object);

                            if (val != null) {
                                //恢复原来值
                                f.setAccessible(state);
                                //值转序列化
                                objectField = JsonEncoder.toSerializable(val);
                            }
                        }

                        if (objectField != null)
                            map.put(f.getName(), objectField);

                    }
                }

                // Superclass fields come after subclass fields, so when both declare the same
                // name, a non-null superclass value overwrites the entry.
                class1 = class1.getSuperclass();
            }
            while (true);

            return map;
        }
        catch (Throwable e) {
            throw discoverTrue(e);
        }
    }


}
