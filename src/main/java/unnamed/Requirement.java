package unnamed;

/** A requirement whose absence MissingRequirementException reports. */
public interface Requirement {
}
