package unnamed;

/** A request for a Play services service (GetServiceRequest): the asking package. */
public final class ServiceRequest {
    public final String callingPackage;

    public ServiceRequest(String callingPackage) {
        this.callingPackage = callingPackage;
    }
}
