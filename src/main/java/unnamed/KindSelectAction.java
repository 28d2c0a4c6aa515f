package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A kind card of the add-source screen: picks its source kind (7 Xtream, 8 M3U link, 9 M3U file,
 * 10 Stalker portal) and moves the wizard to the form (step 1).
 */
public final class KindSelectAction implements ComposeFunction, Function0 {
    public final MutableState kind;
    public final MutableState step;
    public final byte card;

    public KindSelectAction(MutableState kind, MutableState step, byte card) {
        this.kind = kind;
        this.step = step;
        this.card = card;
    }

    @Override
    public Object invoke() {
        switch (card) {
            case 7:
                kind.setValue(PlaylistType.XTREAM);
                break;
            case 8:
                kind.setValue(PlaylistType.M3U);
                break;
            case 9:
                kind.setValue(PlaylistType.M3U_FILE);
                break;
            default:
                kind.setValue(PlaylistType.STALKER);
                break;
        }
        step.setValue(1);
        return Unit.INSTANCE;
    }
}
