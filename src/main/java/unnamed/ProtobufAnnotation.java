package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The protobuf tag and integer encoding of a field (Firebase @Protobuf). */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtobufAnnotation {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
