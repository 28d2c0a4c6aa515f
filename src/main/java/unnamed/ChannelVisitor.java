package unnamed;

import kotlin.jvm.functions.Function4;

/** A four-argument lambda (kotlin Function4). */
public interface ChannelVisitor extends Function4 {

    /** Calls the lambda with a channel's id, name, tvg id and tvg name. */
    default Object visit(String id, String name, String tvgId, String tvgName) {
        return invoke(id, name, tvgId, tvgName);
    }
}
