package unnamed;

import kotlin.jvm.functions.Function4;

/** A four-argument lambda (kotlin Function4). */
public interface ChannelVisitor extends Function4 {
}
