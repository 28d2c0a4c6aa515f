package unnamed

/** The premium view model's name for {@link PlanInfo}. */
typealias Entitlement = PlanInfo
