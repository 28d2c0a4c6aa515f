package unnamed;

/**
 * A labelled option (ProfileEditorContent kind 2 restarts it): the label on one line in the
 * modifier, which takes the focus; in the accent colour while selected. A click runs onClick, Enter
 * held runs onLongClick.
 */
public final class LabeledOptionItem {
    private LabeledOptionItem() {
    }

    public static void content(String label, boolean selected, mo2 modifier, jb1 onClick, jb1 onLongClick, sc1 composer, int changed) {
        composer.startRestartGroup(0x4c61624f);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changedInstance(onLongClick) ? 16384 : 8192);
        if (composer.shouldRender(dirty & 1, (dirty & 9363) != 9362)) {
            Modifier base = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
            Modifier item = Modifiers.padding(CollectionFactory.dualClickable(base, onLongClick::b, onClick::b, 0), 12f);
            BasicUi.styledText(1, 0, 0, TextStyle.sp(16), selected ? TextColor.ACCENT : TextColor.ON_SURFACE, null, composer, item, label);
        } else {
            composer.skipToGroupEnd();
        }
        SourceBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            ProfileEditorContent restart = new ProfileEditorContent(label, selected, modifier, onClick, onLongClick, changed, (byte) 2);
            scope.updateScope((c, flags) -> restart.j(c, flags));
        }
    }
}
