/*
 * Composable content lambda that reuses four Object slots and a boolean for three layouts, chosen
 * by the kind byte. Kind 0 builds a column that holds a name field, a kids-profile row with a
 * toggle unless the profile is locked, and a delete link when isEditable is set. Kind 1 passes the
 * slots to ProfilePicker.ProfileSelector, and any other kind passes them to
 * LabeledOptionItem.content. The composer and the change flags arrive as j's two arguments, and
 * every branch returns unit.
 */
package unnamed;

public final class ProfileEditorContent implements zb1 {
    public final byte kind;
    public final Object onDelete;
    public final Object onPinChanged;
    public final Object onSave;
    public final Object state;
    public final boolean isEditable;

    /**
     * Slots are stored without types and cast inside j according to kind, so the caller must pass
     * objects that match the branch its kind selects, for example a MainViewModel as state for
     * kind 1.
     */
    public ProfileEditorContent(Object state, boolean isEditable, Object onSave, jb1 onPinChanged, jb1 onDelete, int flags, byte kind) {
        this.kind = kind;
        this.state = state;
        this.isEditable = isEditable;
        this.onSave = onSave;
        this.onPinChanged = onPinChanged;
        this.onDelete = onDelete;
    }

    /**
     * Fixes kind 0; the name and kids state holders go into the onPinChanged and onDelete slots,
     * and branch 0 reads them back with those meanings.
     */
    public ProfileEditorContent(Profile channelList, boolean isEditable, ac1 onSave, bs2 nameState, bs2 kidsState) {
        this.kind = (byte) 0;
        this.state = channelList;
        this.isEditable = isEditable;
        this.onSave = onSave;
        this.onPinChanged = nameState;
        this.onDelete = kidsState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        hr4 unit = hr4.a;
        switch (this.kind) {
            case 0: {
                Profile channelList = (Profile) this.state;
                ac1 profileHandler = (ac1) this.onSave;
                bs2 nameState = (bs2) this.onPinChanged;
                bs2 kidsState = (bs2) this.onDelete;
                sc1 composer = (sc1) obj;
                int changed = (Integer) obj2;
                // composer.R receives bit 0 of changed and whether the low two bits differ from 2;
                // for changed=2 that is (0, false). When R returns false, nothing is emitted and
                // composer.U() is called instead.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    dh columnSpacing = new dh(12.0F, true, new Diagnostics((byte) 6));
                    Alignment startAlignment = qh1.x;
                    w50 columnPolicy = v50.a(columnSpacing, startAlignment, composer, 6);
                    int columnKey = Long.hashCode(composer.T);
                    x63 columnLocals = composer.l();
                    jo2 baseModifier = jo2.b;
                    mo2 columnModifier = m5.H(composer, baseModifier);
                    f90.d.getClass();
                    // This node pattern repeats for the row and the text column: c0 runs first,
                    // then k with the factory when composer.S is set or m0 otherwise, and then
                    // policy, locals, key and modifier are set in that order.
                    composer.c0();
                    boolean inserting = composer.S;
                    uu1 nodeFactory = wx1.d0;
                    if (inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    oe setPolicy = qh1.J;
                    u51.U(setPolicy, composer, columnPolicy);
                    oe setLocals = qh1.I;
                    u51.U(setLocals, composer, columnLocals);
                    Integer keyValue = columnKey;
                    e90 setKey = qh1.K;
                    u51.U(setKey, composer, keyValue);
                    // Between the key and the modifier, the outer column also calls u51.Q; the row
                    // and the text column replace both key steps with be3.q.
                    u51.Q(composer);
                    oe setModifier = qh1.H;
                    u51.U(setModifier, composer, columnModifier);
                    String name = (String) nameState.getValue();
                    // The name updater is created and stored with j0 only when composer.O()
                    // returns the l90.a marker; otherwise the object from O() is passed on.
                    Object onNameChange = composer.O();
                    cs4 empty = l90.a;
                    if (onNameChange == empty) {
                        onNameChange = new StateUpdater(nameState, (byte) 13);
                        composer.j0(onNameChange);
                    }
                    b51.b(name, (lb1) onNameChange, null, false, null, f35.f, null, null, null, null, null, true, 0, 0, null,
                            null, composer, 1572912, 12582912, 8257468);
                    // A null channelList counts as unlocked, so the kids row is shown; each side
                    // opens a group with its own key through Z and closes it with p(false).
                    if (channelList != null && channelList.isLocked()) {
                        composer.Z(-925079402);
                        composer.p(false);
                    } else {
                        composer.Z(-925724791);
                        hr centerAlignment = qh1.v;
                        vp3 rowPolicy = tp3.a(new dh(12.0F, true, new Diagnostics((byte) 6)), centerAlignment, composer, 54);
                        int rowKey = Long.hashCode(composer.T);
                        x63 rowLocals = composer.l();
                        mo2 rowModifier = m5.H(composer, baseModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        u51.U(setPolicy, composer, rowPolicy);
                        u51.U(setLocals, composer, rowLocals);
                        be3.q(rowKey, composer, setKey, composer);
                        u51.U(setModifier, composer, rowModifier);
                        ny1 weight = new ny1(1.0F, true);
                        w50 textColumnPolicy = v50.a(po.e, startAlignment, composer, 0);
                        int textColumnKey = Long.hashCode(composer.T);
                        x63 textColumnLocals = composer.l();
                        mo2 textColumnModifier = m5.H(composer, weight);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        u51.U(setPolicy, composer, textColumnPolicy);
                        u51.U(setLocals, composer, textColumnLocals);
                        be3.q(textColumnKey, composer, setKey, composer);
                        u51.U(setModifier, composer, textColumnModifier);
                        // Collections2.localized picks between the French and the English text;
                        // the description uses the muted color and the l style of the typography
                        // read from the composer.
                        String title = Collections2.localized("Profil enfant", "Kids profile");
                        fv0 typography = sp4.a;
                        yf4.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((pp4) composer.j(typography)).i, composer, 0, 0,
                                131070);
                        String description = Collections2.localized("Cat\u00e9gories pour adultes toujours masqu\u00e9es ; le code parental est demand\u00e9 pour en sortir.",
                                "Adult categories always hidden; the parental PIN is required to leave it.");
                        vg4 descriptionStyle = ((pp4) composer.j(typography)).l;
                        yf4.b(description, null, TextColor.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                        // Closes the text column, so the toggle becomes the row's next child after
                        // it.
                        composer.p(true);
                        // Unboxing requires the kids state to hold a non-null Boolean.
                        boolean kidsMode = (Boolean) kidsState.getValue();
                        Object onKidsChange = composer.O();
                        if (onKidsChange == empty) {
                            onKidsChange = new StateUpdater(kidsState, (byte) 14);
                            composer.j0(onKidsChange);
                        }
                        RailComponents.toggle(kidsMode, (ComposeFunction) onKidsChange, composer, 48);
                        // These close the row and then the group opened with -925724791.
                        composer.p(true);
                        composer.p(false);
                    }
                    if (this.isEditable) {
                        composer.Z(-925015604);
                        String deleteLabel = Collections2.localized("Supprimer ce profil", "Delete this profile");
                        long deleteColor = TextColor.danger;
                        vg4 deleteStyle = ((pp4) composer.j(sp4.a)).m;
                        // The delete handler is rebuilt on first use and whenever composer.f
                        // reports a changed profileHandler, so the ProfileAction wraps the current
                        // handler together with both state holders.
                        boolean handlerChanged = composer.f(profileHandler);
                        Object onDeleteClick = composer.O();
                        if (handlerChanged || onDeleteClick == empty) {
                            onDeleteClick = new ProfileAction(profileHandler, nameState, kidsState, (byte) 0);
                            composer.j0(onDeleteClick);
                        }
                        // onDeleteClick is attached through f35.C on the base modifier, and the
                        // result goes through zq1.S with 6.0F before it serves as the text's
                        // modifier.
                        yf4.b(deleteLabel, zq1.S(f35.C(15, (jb1) onDeleteClick, baseModifier, null, false), 0.0F, 6.0F, 1), deleteColor, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, deleteStyle, composer, 0, 0, 131064);
                        composer.p(false);
                    } else {
                        composer.Z(-924680618);
                        composer.p(false);
                    }
                    // Closes the outer column opened before the name field.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                MainViewModel scope = (MainViewModel) this.state;
                jb1 primaryAction = (jb1) this.onSave;
                jb1 secondaryAction = (jb1) this.onPinChanged;
                jb1 tertiaryAction = (jb1) this.onDelete;
                sc1 composer = (sc1) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked through getClass; the callee receives
                // the fixed flags from y41.c0(9) instead of obj2.
                int changedFlags = y41.c0(9);
                ProfilePicker.ProfileSelector(scope, this.isEditable, (ValueSupplier) primaryAction, (ValueSupplier) secondaryAction, (ValueSupplier) tertiaryAction, composer, changedFlags);
                return unit;
            }
            default: {
                // The default branch reads state as the label and onSave as a modifier, and uses
                // y41.c0(1) as its flags.
                String label = (String) this.state;
                mo2 modifier = (mo2) this.onSave;
                jb1 primaryAction = (jb1) this.onPinChanged;
                jb1 secondaryAction = (jb1) this.onDelete;
                sc1 composer = (sc1) obj;
                ((Integer) obj2).getClass();
                int changedFlags = y41.c0(1);
                LabeledOptionItem.content(label, this.isEditable, modifier, primaryAction, secondaryAction, composer, changedFlags);
                return unit;
            }
        }
    }
}
