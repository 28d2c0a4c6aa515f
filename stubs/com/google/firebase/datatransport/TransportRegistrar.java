// Stand-in for Firebase datatransport's registrar (not served by any registry): each factory method
// hands out a transport factory that drops every event, since no Google transport backend exists here.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    /** A transport factory whose transports send nothing. */
    public static final class DroppingTransportFactory {
    }

    private static final DroppingTransportFactory FACTORY = new DroppingTransportFactory();

    public static Object a(Object lookup) {
        return FACTORY;
    }

    public static Object b(Object lookup) {
        return FACTORY;
    }

    public static Object c(Object lookup) {
        return FACTORY;
    }
}
