/*
 * Renders one of four screen bodies through j, choosing the body by the variant byte that each
 * constructor stores. The same five Object and bs2 fields are reused by every variant with
 * different meanings, and j casts them back to the types its case expects. Case 0 is a document
 * viewer with loaded, offline and loading states. Case 1 is an account-deletion notice with a
 * password or text field. Case 2 is a profile list followed by an add row. Variant 3, or any other
 * value, wraps content together with a back handler slot.
 */
package unnamed;

import java.util.List;

/**
 * Which of the three constructors built the instance decides the case that j takes.
 */
public final class AccountScreenContent implements zb1 {
    /**
     * The values 0, 1 and 2 select their own case in j. The second constructor stores 3, which
     * falls to the default case, as would any other byte passed to the first constructor.
     */
    public final byte variant;
    public final Object onBack;
    public final bs2 documentState;
    public final Object offlineState;
    public final Object documentId;
    public final Object errorMessage;

    /**
     * General constructor: the caller chooses the variant, so the stored objects must match that
     * case's casts in j. For variant 0 that means a String in documentId, a q71 in errorMessage
     * and a state in offlineState. A mismatch only fails when j runs, with a ClassCastException.
     */
    public AccountScreenContent(Object documentId, vb1 onBack, Object errorMessage, bs2 documentState, bs2 offlineState, byte variant) {
        this.variant = variant;
        this.documentId = documentId;
        this.onBack = onBack;
        this.errorMessage = errorMessage;
        this.documentState = documentState;
        this.offlineState = offlineState;
    }

    /**
     * The parameter names do not match the field names: the modifier goes into documentId, the
     * content into errorMessage and the slot into offlineState. The default case reads them back
     * from exactly these fields.
     */
    public AccountScreenContent(mo2 modifier, bs2 state, i80 content, BackHandlerSlot slot, jb1 onBack2) {
        this.variant = 3;
        this.documentId = modifier;
        this.documentState = state;
        this.errorMessage = content;
        this.offlineState = slot;
        this.onBack = onBack2;
    }

    /**
     * showPassword goes into onBack and the field label into documentId; case 1 relies on this
     * exact placement.
     */
    public AccountScreenContent(bs2 showPassword, bs2 passwordText, bs2 fieldText, String fieldLabel, bs2 fieldError) {
        this.variant = 1;
        this.onBack = showPassword;
        this.documentState = passwordText;
        this.offlineState = fieldText;
        this.documentId = fieldLabel;
        this.errorMessage = fieldError;
    }

    /**
     * Takes the composer and an Integer flags word, copies the fields into locals once, then
     * dispatches on the variant. Every case passes flags bits 0 and 1 to R. For flags 2 (binary
     * 10), R gets 0 and false; for flags 3 it gets 1 and true. A refused check goes to U and emits
     * none of the case's nodes.
     */
    @Override
    public final Object j(Object composerObj, Object flagsObj) {
        byte b = this.variant;
        jo2 modifier = jo2.b;
        hr4 unit = hr4.a;
        uu1 nodeFactory = wx1.d0;
        cs4 emptyState = l90.a;
        Object onBack = this.onBack;
        Object offlineState = this.offlineState;
        Object errorMessage = this.errorMessage;
        bs2 documentState = this.documentState;
        Object documentId = this.documentId;
        // the variant selects which composable body this lambda renders
        switch (b) {
            case 0: {
                String s = (String) documentId;
                jb1 onBackAction = (jb1) onBack;
                q71 focusRequester = (q71) errorMessage;
                n54 loadFailed = (bs2) offlineState;
                sc1 composer = (sc1) composerObj;
                int flags = (Integer) flagsObj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    mo2 padded = zq1.R(bh0.z(q04.c, TextColor.cardBackground, pe2.A), 120.0f, 40.0f);
                    w50 column = v50.a(new dh(12.0f, true, new ju0((byte) 6)), qh1.x, composer, 6);
                    // Long.hashCode folds the 64-bit T into an int as the high word XOR the low
                    // word. For example, T = 0x1_0000_0002 gives 1 ^ 2 = 3. The same step recurs
                    // in every node block.
                    int hash = Long.hashCode(composer.T);
                    x63 locals = composer.l();
                    mo2 materialized = m5.H(composer, padded);
                    f90.d.getClass();
                    composer.c0();
                    // S picks between k with the node factory and m0. Exactly one of them runs
                    // before the setters, in every node block of this method.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    // The setters run in a fixed order: policy, locals, hash, then modifier, with
                    // u51.Q between hash and modifier. Case 2 uses the same setters through named
                    // locals and replaces the hash and Q steps with be3.q.
                    u51.U(qh1.J, composer, column);
                    u51.U(qh1.I, composer, locals);
                    u51.U(qh1.K, composer, Integer.valueOf(hash));
                    u51.Q(composer);
                    u51.U(qh1.H, composer, materialized);
                    xf4.b(ComposeHelpers2.labelFor(s), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((op4) composer.j(rp4.a)).f, composer, 0, 0, 65534);
                    // The branches are tested in order: a loaded document wins even when the
                    // failed flag is set. The loading text appears only while the value is null
                    // and the flag is false.
                    LegalDocument value = (LegalDocument) documentState.getValue();
                    if (value != null) {
                        composer.Z(-1065929776);
                        ny1 weight = new ny1(1.0f, true);
                        dh spacing = new dh(10.0f, true, new ju0((byte) 6));
                        // The non-short-circuit | makes all three checks run. The body lambda is
                        // rebuilt when any of them reports a change or when the stored value is
                        // still the empty marker.
                        boolean changed = composer.f(onBackAction) | composer.h(value) | composer.f(s);
                        Object remembered = composer.O();
                        if (changed || remembered == emptyState) {
                            DocumentBodyLambda content = new DocumentBodyLambda(value, focusRequester, onBackAction, s, (byte) 6);
                            composer.j0(content);
                            remembered = content;
                        }
                        c51.d(weight, null, null, spacing, null, null, false, null, (lb1) remembered, composer, 24576, 494);
                        composer.p(false);
                    } else if ((Boolean) loadFailed.getValue()) {
                        composer.Z(1317484720);
                        // The offline message inserts s into both languages. Unlike
                        // LocalizedText.of, whose French text comes first, localizedJoin takes the
                        // English pieces first and the full French string last.
                        xf4.b(JsonBodyBuilder.localizedJoin("Document unavailable offline. It is also on docs.example/", s, ".", "Document indisponible hors connexion. Il est aussi sur docs.example/" + s + "."), null, TextColor.secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        // The button gets the same q71 that the document body receives, attached
                        // through ts1.J, and runs onBackAction.
                        AppTheme.button(LocalizedText.of("Retour", "Back"), ts1.J(modifier, focusRequester), false, null, false, onBackAction, composer, 0, 28);
                        composer.p(false);
                    } else {
                        composer.Z(-1065866793);
                        xf4.b(LocalizedText.of("Chargement…", "Loading…"), null, TextColor.secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                break;
            }
            case 1: {
                n54 showPassword = (n54) onBack;
                bs2 fieldText = (bs2) offlineState;
                String fieldLabel = (String) documentId;
                n54 fieldError = (n54) errorMessage;
                sc1 composer = (sc1) composerObj;
                int flags = (Integer) flagsObj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    w50 column = v50.a(new dh(8.0f, true, new ju0((byte) 6)), qh1.x, composer, 6);
                    int hash = Long.hashCode(composer.T);
                    x63 locals = composer.l();
                    mo2 materialized = m5.H(composer, modifier);
                    f90.d.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    u51.U(qh1.J, composer, column);
                    u51.U(qh1.I, composer, locals);
                    u51.U(qh1.K, composer, Integer.valueOf(hash));
                    u51.Q(composer);
                    u51.U(qh1.H, composer, materialized);
                    // The deletion notice is shown above the field whatever showPassword holds.
                    yf4.b(LocalizedText.of("Votre compte, vos appareils et vos donn\u00e9es synchronis\u00e9es sont supprim\u00e9s d\u00e9finitivement. Un abonnement Google Play doit \u00eatre r\u00e9sili\u00e9 dans le Play Store.",
                            "Your account, your devices and your synced data are permanently deleted. A Google Play subscription must be cancelled in the Play Store."),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Only one field is shown at a time: the password field edits documentState,
                    // the plain field edits fieldText. Each keeps its own text across toggles.
                    if ((Boolean) showPassword.getValue()) {
                        composer.Z(733435142);
                        String value = (String) documentState.getValue();
                        p53 transformation = new p53();
                        Object remembered = composer.O();
                        // Created only when the stored value is the empty marker, with no inputs
                        // checked, so the callback stays bound to the state seen first. The bytes
                        // 7 and 8 are passed through to ValueCallback.
                        if (remembered == emptyState) {
                            remembered = new ValueCallback(documentState, (byte) 7);
                            composer.j0(remembered);
                        }
                        b51.b(value, (lb1) remembered, null, false, null, AccountComposables.passwordLabel, null, null, transformation, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8241084);
                        composer.p(false);
                    } else {
                        composer.Z(733651336);
                        String value = (String) fieldText.getValue();
                        Object remembered = composer.O();
                        if (remembered == emptyState) {
                            remembered = new ValueCallback(fieldText, (byte) 8);
                            composer.j0(remembered);
                        }
                        // The label comes from fieldLabel through ts1.O with its own key.
                        b51.b(value, (lb1) remembered, null, false, null, ts1.O(1410228312, new LabelLambda(fieldLabel, (byte) 0), composer), null, null, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                        composer.p(false);
                    }
                    // A null error opens and closes an empty group; a non-null one shows the text
                    // in the error color. Each Z here is paired with a p(false) either way.
                    String error = (String) fieldError.getValue();
                    if (error == null) {
                        composer.Z(733861019);
                        composer.p(false);
                    } else {
                        composer.Z(733861020);
                        yf4.b(error, null, TextColor.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                break;
            }
            case 2: {
                oe setModifier = qh1.H;
                e90 setHash = qh1.K;
                oe setLocals = qh1.I;
                oe setPolicy = qh1.J;
                n54 profiles = (n54) documentId;
                lb1 onSelect = (lb1) onBack;
                n54 currentProfile = (n54) errorMessage;
                bs2 addProfileState = (bs2) offlineState;
                sc1 composer = (sc1) composerObj;
                int flags = (Integer) flagsObj;
                hr centerVertically = qh1.v;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // The group opened here is closed by the p(false) after the loop and surrounds
                    // every profile row.
                    composer.Z(-1107624400);
                    // Each profile becomes a clickable row holding an avatar, a column with name
                    // and details, and a trailing icon.
                    for (Profile channelList : (List<Profile>) profiles.getValue()) {
                        mo2 fullWidth = q04.d(modifier, 1.0f);
                        // The row's click lambda is rebuilt when onSelect or the profile changes.
                        // The icon lambda below is keyed on the profile alone and captures
                        // documentState as it was when built.
                        boolean changed = composer.f(onSelect) | composer.h(channelList);
                        Object remembered = composer.O();
                        if (changed || remembered == emptyState) {
                            remembered = new ProfileActionLambda(onSelect, channelList, (byte) 11);
                            composer.j0(remembered);
                        }
                        // The click handler goes on a full-width modifier, which is then padded by
                        // 16 and 12. The row uses 14 spacing and is centered vertically.
                        mo2 clickable = zq1.R(f35.C(15, (jb1) remembered, fullWidth, null, false), 16.0f, 12.0f);
                        vp3 row = tp3.a(new dh(14.0f, true, new ju0((byte) 6)), centerVertically, composer, 54);
                        int hash = Long.hashCode(composer.T);
                        x63 locals = composer.l();
                        mo2 materialized = m5.H(composer, clickable);
                        f90.d.getClass();
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        u51.U(setPolicy, composer, row);
                        u51.U(setLocals, composer, locals);
                        be3.q(hash, composer, setHash, composer);
                        u51.U(setModifier, composer, materialized);
                        // currentProfile must hold a non-null Profile while rows render, because
                        // its id is read here and again for the watching label.
                        ProfileAvatar.render(channelList, 36.0f, null, ts1.v(channelList.id, ((Profile) currentProfile.getValue()).id), composer, 48, 4);
                        ny1 weight = new ny1(1.0f, true);
                        w50 column = v50.a(po.e, qh1.x, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        x63 columnLocals = composer.l();
                        mo2 columnModifier = m5.H(composer, weight);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        u51.U(setPolicy, composer, column);
                        u51.U(setLocals, composer, columnLocals);
                        be3.q(columnHash, composer, setHash, composer);
                        u51.U(setModifier, composer, columnModifier);
                        String name = channelList.name;
                        fv0 typography = sp4.a;
                        yf4.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((pp4) composer.j(typography)).i, composer, 0, 0, 131070);
                        // watching and kids are null when they do not apply; the sync label is
                        // always present. For a synced kids profile that is not current, the array
                        // is null, the kids label and Synced, joined by w40.A0 with a middle dot.
                        String watching = ts1.v(channelList.id, ((Profile) currentProfile.getValue()).id)
                                ? LocalizedText.of("Regarde maintenant", "Watching now") : null;
                        String kids = channelList.isKids ? LocalizedText.of("Profil enfant", "Kids profile") : null;
                        String syncFr;
                        String syncEn;
                        if (channelList.isSynced()) {
                            syncFr = "Synchronis\u00e9";
                            syncEn = "Synced";
                        } else {
                            syncFr = "Sur cet appareil";
                            syncEn = "On this device";
                        }
                        String details = w40.A0(rh.q0(new String[]{watching, kids, LocalizedText.of(syncFr, syncEn)}), " \u00b7 ", null, null, null, 62);
                        vg4 detailsStyle = ((pp4) composer.j(typography)).l;
                        yf4.b(details, null, TextColor.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 131066);
                        // Closes the inner column; the p(true) at the end of the loop body closes
                        // the row.
                        composer.p(true);
                        rn1 icon = m03.B;
                        boolean changedProfile = composer.h(channelList);
                        Object rememberedAction = composer.O();
                        if (changedProfile || rememberedAction == emptyState) {
                            rememberedAction = new ProfileActionLambda(channelList, documentState, (byte) 12);
                            composer.j0(rememberedAction);
                        }
                        wl2.e(icon, (jb1) rememberedAction, 0L, composer, 0, 4);
                        composer.p(true);
                    }
                    // The add row sits outside the loop group, so it always comes after every
                    // profile.
                    composer.p(false);
                    mo2 fullWidth = q04.d(modifier, 1.0f);
                    Object remembered = composer.O();
                    if (remembered == emptyState) {
                        remembered = new AddProfileLambda(addProfileState, (byte) 0);
                        composer.j0(remembered);
                    }
                    // Padded by 16 and 14, against 12 for a profile row.
                    mo2 clickable = zq1.R(f35.C(15, (jb1) remembered, fullWidth, null, false), 16.0f, 14.0f);
                    vp3 row = tp3.a(new dh(14.0f, true, new ju0((byte) 6)), centerVertically, composer, 54);
                    int hash = Long.hashCode(composer.T);
                    x63 locals = composer.l();
                    mo2 materialized = m5.H(composer, clickable);
                    f90.d.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    u51.U(setPolicy, composer, row);
                    u51.U(setLocals, composer, locals);
                    be3.q(hash, composer, setHash, composer);
                    u51.U(setModifier, composer, materialized);
                    u51.h(m03.d, null, 20.0f, TextColor.accent, composer, 384, 18);
                    String addLabel = LocalizedText.of("Ajouter un profil", "Add a profile");
                    vg4 addStyle = ((pp4) composer.j(sp4.a)).i;
                    yf4.b(addLabel, null, TextColor.accentText, 0L, null, 0L, null, 0L, 0, false, 0, 0, addStyle, composer, 0, 0, 131066);
                    composer.p(true);
                } else {
                    composer.U();
                }
                break;
            }
            default: {
                mo2 baseModifier = (mo2) documentId;
                i80 content = (i80) errorMessage;
                BackHandlerSlot slot = (BackHandlerSlot) offlineState;
                jb1 onBackAction = (jb1) onBack;
                sc1 composer = (sc1) composerObj;
                int flags = (Integer) flagsObj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.O();
                    if (remembered == emptyState) {
                        // Built once around documentState and attached to the base modifier by
                        // ys.E.
                        remembered = new FieldChangeAction(documentState, (byte) 18);
                        composer.j0(remembered);
                    }
                    mo2 keyModifier = ys.E(baseModifier, (lb1) remembered);
                    bf2 box = gt.c(qh1.l, true);
                    int hash = Long.hashCode(composer.T);
                    x63 locals = composer.l();
                    mo2 materialized = m5.H(composer, keyModifier);
                    f90.d.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    u51.U(qh1.J, composer, box);
                    u51.U(qh1.I, composer, locals);
                    u51.U(qh1.K, composer, Integer.valueOf(hash));
                    u51.Q(composer);
                    u51.U(qh1.H, composer, materialized);
                    // The content is emitted before the slot inside the same box, so the slot's
                    // output follows it.
                    content.j(composer, 0);
                    slot.render(onBackAction, composer, 6);
                    composer.p(true);
                } else {
                    composer.U();
                }
                break;
            }
        }
        return unit;
    }
}
