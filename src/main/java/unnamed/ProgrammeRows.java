package unnamed;

import kotlin.Unit;

/** The programme rows of the rails. */
public final class ProgrammeRows {
    private ProgrammeRows() {
    }

    /**
     * A programme card with its day: the title, "day start – end · channel", the description and the
     * channel's logo (its name when there is none); a tap runs action.
     */
    public static void delayedRow(ProgrammeItem item, Action action, UiComposer composer, int changed) {
        composer.startRestartGroup(-1514352077);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Programme programme = item.programme;
            Channel channel = item.channelRef.channel;
            String time = MatrixOps.formatDay(programme.start) + " " + Icon2.formatTimeOfDay(programme.start) + " \u2013 "
                    + Icon2.formatTimeOfDay(programme.end);
            RailComponents.labeledCard(programme.title, time + " \u00b7 " + channel.name, programme.description, null, 180.0f,
                    channel.logo, channel.name, action, composer, 27648, 0);
        } else {
            composer.skipToGroupEnd();
        }
        SourceBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Restart(item, action, changed));
        }
    }

    /** Composes the row again with the same arguments. */
    static final class Restart implements ComposeLambda2 {
        final ProgrammeItem item;
        final Action action;
        final int changed;

        Restart(ProgrammeItem item, Action action, int changed) {
            this.item = item;
            this.action = action;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object flags) {
            delayedRow(item, action, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
