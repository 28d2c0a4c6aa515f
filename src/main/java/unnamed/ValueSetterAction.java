/*
 * Parameterless action whose kind byte selects what it writes into the held state: a playlist
 * type, a fixed boolean, the Integer 1, null, or the negation of the current boolean. Every branch
 * returns unit, so callers get the same result whatever the kind.
 */
package unnamed;

public final class ValueSetterAction implements jb1 {
    public final byte kind;
    public final bs2 setting;

    public ValueSetterAction(bs2 setting, byte kind) {
        this.kind = kind;
        this.setting = setting;
    }

    @Override
    public final Object b() {
        // Kinds 0 to 3 pick XTREAM, M3U, STALKER and M3U_FILE; 4 and 5 write false, 6 writes 1, 7
        // writes true, 8 to 10 toggle, 11 and 12 write null, and any other byte, negative ones
        // included, writes true.
        switch (this.kind) {
            case 0:
                this.setting.setValue(PlaylistType.XTREAM);
                return hr4.a;
            case 1:
                this.setting.setValue(PlaylistType.M3U);
                return hr4.a;
            case 2:
                this.setting.setValue(PlaylistType.STALKER);
                return hr4.a;
            case 3:
                this.setting.setValue(PlaylistType.M3U_FILE);
                return hr4.a;
            case 4:
                this.setting.setValue(Boolean.FALSE);
                return hr4.a;
            case 5:
                this.setting.setValue(Boolean.FALSE);
                return hr4.a;
            case 6:
                this.setting.setValue(1);
                return hr4.a;
            case 7:
                this.setting.setValue(Boolean.TRUE);
                return hr4.a;
            case 8:
                bs2 state = this.setting;
                // The toggle needs the current value to be a non-null Boolean, or the cast or the
                // unboxing throws; for example true becomes false.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return hr4.a;
            case 9:
                bs2 flagState = this.setting;
                flagState.setValue(Boolean.valueOf(!((Boolean) flagState.getValue()).booleanValue()));
                return hr4.a;
            case 10:
                bs2 optionState = this.setting;
                optionState.setValue(Boolean.valueOf(!((Boolean) optionState.getValue()).booleanValue()));
                return hr4.a;
            case 11:
                this.setting.setValue(null);
                return hr4.a;
            case 12:
                this.setting.setValue(null);
                return hr4.a;
            default:
                this.setting.setValue(Boolean.TRUE);
                return hr4.a;
        }
    }
}
