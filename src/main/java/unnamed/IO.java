package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the blocking (IO) executor among Firebase's executors. */
@Retention(RetentionPolicy.RUNTIME)
public @interface IO {
}
