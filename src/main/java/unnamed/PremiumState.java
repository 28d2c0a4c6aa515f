package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The premium screen's own state: the chosen billing period ("yearly" until the user or the current
 * subscription picks another), the store prices by period once known (else the screen shows the euro
 * prices of the subscription), and the two consent boxes (terms of sale, waiver of the withdrawal
 * period) that must both be ticked before buying.
 */
public final class PremiumState implements Token {
    public final SnapshotState monthlyFlag = new SnapshotState(Boolean.FALSE);
    public final SnapshotState yearlyFlag = new SnapshotState(Boolean.FALSE);
    final SnapshotState period = new SnapshotState("yearly");
    final SnapshotState prices = new SnapshotState(Collections.emptyMap());

    public Map priceMap() {
        return (Map) prices.getValue();
    }

    public String selectedPeriod() {
        return (String) period.getValue();
    }

    /** The chosen period, as the purchase reads it. */
    @Override
    public String get() {
        return selectedPeriod();
    }

    public void selectPeriod(String value) {
        period.setValue(value);
    }
}
