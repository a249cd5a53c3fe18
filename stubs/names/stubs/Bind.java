package stubs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a stub declaration to the real library (read by tools/BindNames.java after compiling; see stubs/README.md).
 * On a class: the real class it stands for; every reference to the stub becomes one to the real class, and the stub
 * leaves the output. On a member: the real member it stands for (value = name, owner = another class, desc = the real
 * descriptor where the remapped one differs); on a constructor, value names a static factory that serves it.
 * A member of a bound class without this annotation is the real member of the same name, or, where the real class
 * has none, an adapter whose body stays.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface Bind {
    String value() default "";

    String owner() default "";

    String desc() default "";
}
