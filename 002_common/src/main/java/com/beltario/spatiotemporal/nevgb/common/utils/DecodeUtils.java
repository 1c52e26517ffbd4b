/*
 * Reflection helpers that pull values and target classes out of objects being decoded.
 * getDependsParamValue reads an integer-valued field from an owning object. validAndGetRealClass
 * resolves a declared type to the concrete class to use by following EntityDispatcher
 * implementations. Each dispatcher is instantiated and asked for the real class given the owning
 * object, and that answer is resolved again.
 */
package com.beltario.spatiotemporal.nevgb.common.utils;

import com.beltario.spatiotemporal.nevgb.common.protocol.utils.EntityDispatcher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.MethodInterceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DecodeUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(DecodeUtils.class);

    /**
     * 获取父类依赖字段
     */
    public static Integer getDependsParamValue(Object parentObj, String paramName) {
        try {
            // getDeclaredField looks only at the object's own class, so a field inherited from a
            // superclass is not found and the method returns null.
            Field field = parentObj.getClass().getDeclaredField(paramName);
            field.setAccessible(true);
            if (field.getType().isPrimitive()) {
                // getInt widens byte, short and char, but throws for long, float, double and
                // boolean; the exception is caught below and the method returns null.
                return field.getInt(parentObj);
            } else if (Number.class.isAssignableFrom(field.getType())) {
                // Only an Integer gets through this cast; a Long or any other Number throws
                // ClassCastException, which is caught below and gives null.
                return (Integer) field.get(parentObj);
            } else {
                LOGGER.error("父类属性 {} 不是基本数据类型！", paramName);
                return null;
            }
        } catch (Exception e) {
            LOGGER.error("查询父类属性 {} 值错误：{}", paramName, e);
            return null;
        }
    }

    /**
     * 校验是否正确实现EntityDispatcher方法
     */
    @SuppressWarnings("unchecked")
    public static  <E> Class<? extends E> validAndGetRealClass(Class<E> currentClass, Object belongedObj) {
        if (currentClass == null) {
            return null;
        }

        if (currentClass.isInterface()) {
            LOGGER.error("接口{}未实现EntityDispatcher接口中的方法！", currentClass.getName());
            return null;
        }
        if (EntityDispatcher.class.isAssignableFrom(currentClass)) {
            try {
                //校验是否正确实现getRealClass
                Method m = currentClass.getDeclaredMethod("getRealClass", Object.class);
                if (Modifier.isAbstract(m.getModifiers())) {
                    LOGGER.error("抽象类{}未实现EntityDispatcher接口中的方法！", currentClass.getName());
                    return null;
                }

                EntityDispatcher<? extends E> dispatcher;
                if (Modifier.isAbstract(currentClass.getModifiers())) {
                    //抽象类动态代理实例化
                    Enhancer enhancer = new Enhancer();
                    enhancer.setSuperclass(currentClass);
                    enhancer.setCallback((MethodInterceptor) (obj,  method, args, methodProxy) -> methodProxy.invokeSuper(obj, args));
                    dispatcher = (EntityDispatcher<? extends E>) enhancer.create();
                } else {
                    // Needs an accessible no-argument constructor; otherwise the general catch
                    // returns currentClass unresolved.
                    dispatcher = (EntityDispatcher<? extends E>) currentClass.newInstance();  //强转
                }

                //递归调用
                return validAndGetRealClass(dispatcher.getRealClass(belongedObj), belongedObj);    //强转，这里dispatcher其实无法确定是E的子类，只能认为返回的是E的子类，但是为了递归方便，这里强转，上一级实际上也做了强制转换
            } catch (NoSuchMethodException e) {
                // A concrete dispatcher without its own getRealClass is taken as the real class
                // itself, but an abstract one has nothing to resolve to.
                if (Modifier.isAbstract(currentClass.getModifiers())) {
                    LOGGER.error("抽象类{}未实现EntityDispatcher接口中的方法！", currentClass.getName());
                    return null;
                }
                return (Class<? extends E>) currentClass;
            } catch (Exception e) {
                LOGGER.error("get real class error！", e);
                return (Class<? extends E>) currentClass;
            }
        }

        // A plain abstract class has no way to pick a subclass, so it resolves to null.
        if (Modifier.isAbstract(currentClass.getModifiers())) {
            LOGGER.error("抽象类{}未实现EntityDispatcher接口！", currentClass.getName());
            return null;
        }

        return (Class<? extends E>) currentClass;
    }
}
