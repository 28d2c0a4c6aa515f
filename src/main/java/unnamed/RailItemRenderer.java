/*
 * Renders one row of a list, turning the element at the given index into a card, a section, a
 * setting or an info row. invoke receives a scope, an index, a composer and a change-flag word. It
 * folds in whether the scope and the index changed, then asks the composer whether the body must
 * run, and skips to the group end when it need not. Each case casts the shared list element to the
 * type its variant expects, remembers a tap action built from the navigator and that element, and
 * hands texts plus that action to a shared row component. Every case returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class RailItemRenderer implements ChannelVisitor {
    /**
     * Chooses the switch case in invoke: 0 to 11 each have their own case, and every other byte
     * value falls to the default case, which renders a Channel as a TitledInfoRow.
     */
    public final byte variant;
    /**
     * Raw list shared by all rows. Its element type must match the variant (ProgrammeItem for 0
     * and 5, ChannelEntry for 1, 3, 6, 9 and 11, a Pair2 of two Strings for 8, Channel otherwise),
     * or the cast in invoke throws ClassCastException.
     */
    public final List items;
    /**
     * Callback captured in every tap action built by invoke; when composer.changed reports it as
     * changed, the row rebuilds its remembered action.
     */
    public final ChannelCallback navigator;

    /**
     * Arguments come in the order list, callback, variant byte, which differs from the field
     * order.
     */
    public RailItemRenderer(List list, ChannelCallback channelCallback, byte b) {
        this.variant = b;
        this.items = list;
        this.navigator = channelCallback;
    }

    // Renders the row at the given index; the variant picks the item type and row layout.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Scratch holders for the channel number while it is turned into text; they carry nothing
        // from one call to the next.
        int iIntValue;
        int iIntValue2;
        // Badge text for the channel number. Only one case runs per call, so it starts null in
        // every case and stays null when the channel has no number.
        String str = null;
        // Variant byte handed to the tap actions built in cases 6 and 7.
        int i = 2;
        UnitValue unit = UnitValue.INSTANCE;
        // Sentinel the composer returns when nothing has been remembered yet at this position;
        // seeing it forces a tap action to be built.
        EmptyState emptyState = CompositionEmpty.empty;
        final List list = this.items;
        final ChannelCallback channelCallback = this.navigator;
        switch (this.variant) {
            case 0:
                SlotScope columnScope = (SlotScope) obj;
                // The second argument is the row index into items, boxed as a Number.
                int iIntValue3 = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                // Change flags from the caller: the bits with values 2 and 4 (mask 6) describe the
                // scope, and those with values 16 and 32 (mask 48) describe the index.
                int iIntValue4 = ((Number) obj4).intValue();
                // If the caller left the scope bits empty, the composer is asked: 4 means changed,
                // 2 means unchanged.
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer.changed(columnScope) ? 4 : 2;
                }
                // Same for the index: 32 if changedInt reports a change, 16 if not.
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer.changedInt(iIntValue3) ? 32 : 16;
                }
                // The second argument is false only when the masked bits equal 146, meaning bits
                // 2, 16 and 128 are set and bit 1 is clear. Example: a caller passing 128 with
                // neither scope nor index changed gives 128|2|16 = 146, so false, while a caller
                // value of 0 gives 18, so true. When shouldExecute returns false the body is
                // skipped through skipToGroupEnd.
                if (composer.shouldExecute(iIntValue4 & 1, (iIntValue4 & 147) != 146)) {
                    // Throws IndexOutOfBoundsException if the index is outside the list, and
                    // ClassCastException if the element is not a ProgrammeItem.
                    final ProgrammeItem programmeItem = (ProgrammeItem) list.get(iIntValue3);
                    // Opens a group under this case's own key; endGroup below closes it and must
                    // stay paired with it.
                    composer.startReplaceGroup(1163766483);
                    Programme programme = programmeItem.programme;
                    Channel channel = programmeItem.channelRef.channel;
                    String str2 = programme.title;
                    // The start time is formatted by Icon2.formatTimeOfDay and then joined with
                    // the channel name around a middle-dot separator, giving the second text
                    // passed to labeledCard.
                    String strFormatTimeOfDay = Icon2.formatTimeOfDay(programme.startTime);
                    String str3 = channel.name;
                    String strJoin = HashUtils.join(strFormatTimeOfDay, " · ", str3);
                    String str4 = programmeItem.programme.description;
                    String str5 = channel.logo;
                    String str6 = channel.name;
                    // Uses the non-short-circuit | so both composer checks run on every pass; ||
                    // would skip changedValue whenever the callback had changed.
                    boolean zChanged = composer.changed(channelCallback) | composer.changedValue(programmeItem);
                    Object objRememberedValue = composer.rememberedValue();
                    // Reuses the remembered action unless the callback or the item changed or
                    // nothing was stored yet; otherwise a ProgrammeTapAction with variant 0 is
                    // built and stored for the next pass.
                    if (zChanged || objRememberedValue == emptyState) {
                        objRememberedValue = new ProgrammeTapAction(channelCallback, programmeItem, (byte) 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The card gets the programme title, the joined time and channel text, the
                    // description, a null fourth argument, 180.0f, the channel logo and name, and
                    // the remembered action.
                    RailComponents.labeledCard(str2, strJoin, str4, null, 180.0f, str5, str6, (Action) objRememberedValue, composer, 27648, 0);
                    // Closes the group opened by startReplaceGroup; it must come after the card
                    // call.
                    composer.endGroup(false);
                } else {
                    // Nothing is rendered: the composer is told to skip to the end of this group
                    // instead.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                SlotScope columnScope2 = (SlotScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                UiComposer composer2 = (UiComposer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer2.changed(columnScope2) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= composer2.changedInt(iIntValue5) ? 32 : 16;
                }
                if (composer2.shouldExecute(iIntValue6 & 1, (iIntValue6 & 147) != 146)) {
                    // The element must be a ChannelEntry; its channel supplies the name,
                    // description and number.
                    final ChannelEntry channelEntry = (ChannelEntry) list.get(iIntValue5);
                    composer2.startReplaceGroup(716382312);
                    Channel channelDetails = channelEntry.channel;
                    String str7 = channelDetails.name;
                    String str8 = channelDetails.description;
                    Integer num = channelDetails.number;
                    // The channel number is optional: number 7 gives the badge text "7", while
                    // null leaves str null and titledSection gets no number text.
                    if (num != null) {
                        iIntValue = num.intValue();
                        str = String.valueOf(iIntValue);
                    }
                    String str9 = str;
                    boolean zChanged2 = composer2.changed(channelCallback) | composer2.changedValue(channelEntry);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptyState) {
                        // Tap action for ChannelEntry rows with variant 0; cases 3, 6, 9 and 11
                        // pass 1, 2, 4 and 5.
                        objRememberedValue2 = new ChannelTapAction(channelCallback, channelEntry, (byte) 0);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    // 0.0f and the trailing 0 are the same in every titledSection call of this
                    // class.
                    RailComponents.titledSection(str7, str8, 0.0f, str9, (Action) objRememberedValue2, composer2, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                SlotScope columnScope3 = (SlotScope) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                UiComposer composer3 = (UiComposer) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= composer3.changed(columnScope3) ? 4 : 2;
                }
                if ((iIntValue8 & 48) == 0) {
                    iIntValue8 |= composer3.changedInt(iIntValue7) ? 32 : 16;
                }
                if (composer3.shouldExecute(iIntValue8 & 1, (iIntValue8 & 147) != 146)) {
                    // Here the element is a Channel itself, and the row shows its subtitle rather
                    // than a description.
                    final Channel channelSummary = (Channel) list.get(iIntValue7);
                    composer3.startReplaceGroup(-1534641132);
                    String str10 = channelSummary.name;
                    String str11 = channelSummary.subtitle;
                    Integer num2 = channelSummary.number;
                    // Same optional-number handling as case 1: null keeps the badge text null.
                    if (num2 != null) {
                        iIntValue2 = num2.intValue();
                        str = String.valueOf(iIntValue2);
                    }
                    String str12 = str;
                    boolean zChanged3 = composer3.changed(channelCallback) | composer3.changedValue(channelSummary);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == emptyState) {
                        // ChannelSummaryTapAction with variant 0; cases 4, 7, 10 and default pass
                        // 1, 2, 4 and 5.
                        objRememberedValue3 = new ChannelSummaryTapAction(channelCallback, channelSummary, (byte) 0);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    RailComponents.titledSection(str10, str11, 0.0f, str12, (Action) objRememberedValue3, composer3, 0);
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                SlotScope columnScope4 = (SlotScope) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                UiComposer composer4 = (UiComposer) obj3;
                int iIntValue10 = ((Number) obj4).intValue();
                if ((iIntValue10 & 6) == 0) {
                    iIntValue10 |= composer4.changed(columnScope4) ? 4 : 2;
                }
                if ((iIntValue10 & 48) == 0) {
                    iIntValue10 |= composer4.changedInt(iIntValue9) ? 32 : 16;
                }
                if (composer4.shouldExecute(iIntValue10 & 1, (iIntValue10 & 147) != 146)) {
                    // Same layout as case 1; only the group key and the tap action variant (1)
                    // differ.
                    final ChannelEntry channelEntry2 = (ChannelEntry) list.get(iIntValue9);
                    composer4.startReplaceGroup(-1887617022);
                    Channel channelDetails2 = channelEntry2.channel;
                    String str13 = channelDetails2.name;
                    String str14 = channelDetails2.description;
                    Integer num3 = channelDetails2.number;
                    if (num3 != null) {
                        iIntValue = num3.intValue();
                        str = String.valueOf(iIntValue);
                    }
                    String str15 = str;
                    boolean zChanged4 = composer4.changed(channelCallback) | composer4.changedValue(channelEntry2);
                    Object objRememberedValue4 = composer4.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == emptyState) {
                        // Variant 1 sets these rows' action apart from case 1's, though both wrap
                        // a ChannelEntry.
                        objRememberedValue4 = new ChannelTapAction(channelCallback, channelEntry2, (byte) 1);
                        composer4.updateRememberedValue(objRememberedValue4);
                    }
                    RailComponents.titledSection(str13, str14, 0.0f, str15, (Action) objRememberedValue4, composer4, 0);
                    composer4.endGroup(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                SlotScope columnScope5 = (SlotScope) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                UiComposer composer5 = (UiComposer) obj3;
                int iIntValue12 = ((Number) obj4).intValue();
                if ((iIntValue12 & 6) == 0) {
                    iIntValue12 |= composer5.changed(columnScope5) ? 4 : 2;
                }
                if ((iIntValue12 & 48) == 0) {
                    iIntValue12 |= composer5.changedInt(iIntValue11) ? 32 : 16;
                }
                if (composer5.shouldExecute(iIntValue12 & 1, (iIntValue12 & 147) != 146)) {
                    // Same layout as case 2, with action variant 1.
                    final Channel channelSummary2 = (Channel) list.get(iIntValue11);
                    composer5.startReplaceGroup(517456558);
                    String str16 = channelSummary2.name;
                    String str17 = channelSummary2.subtitle;
                    Integer num4 = channelSummary2.number;
                    if (num4 != null) {
                        iIntValue2 = num4.intValue();
                        str = String.valueOf(iIntValue2);
                    }
                    String str18 = str;
                    boolean zChanged5 = composer5.changed(channelCallback) | composer5.changedValue(channelSummary2);
                    Object objRememberedValue5 = composer5.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == emptyState) {
                        objRememberedValue5 = new ChannelSummaryTapAction(channelCallback, channelSummary2, (byte) 1);
                        composer5.updateRememberedValue(objRememberedValue5);
                    }
                    RailComponents.titledSection(str16, str17, 0.0f, str18, (Action) objRememberedValue5, composer5, 0);
                    composer5.endGroup(false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                SlotScope columnScope6 = (SlotScope) obj;
                int iIntValue13 = ((Number) obj2).intValue();
                UiComposer composer6 = (UiComposer) obj3;
                int iIntValue14 = ((Number) obj4).intValue();
                if ((iIntValue14 & 6) == 0) {
                    iIntValue14 |= composer6.changed(columnScope6) ? 4 : 2;
                }
                if ((iIntValue14 & 48) == 0) {
                    iIntValue14 |= composer6.changedInt(iIntValue13) ? 32 : 16;
                }
                if (composer6.shouldExecute(iIntValue14 & 1, (iIntValue14 & 147) != 146)) {
                    // ProgrammeItem rows here read no texts: delayedRow gets the whole item, the
                    // remembered action and the flag 8.
                    final ProgrammeItem programmeItem2 = (ProgrammeItem) list.get(iIntValue13);
                    composer6.startReplaceGroup(-747382790);
                    boolean zChanged6 = composer6.changed(channelCallback) | composer6.changedValue(programmeItem2);
                    Object objRememberedValue6 = composer6.rememberedValue();
                    if (zChanged6 || objRememberedValue6 == emptyState) {
                        // Variant 1 sets this action apart from the one built in case 0 for the
                        // same item type.
                        objRememberedValue6 = new ProgrammeTapAction(channelCallback, programmeItem2, (byte) 1);
                        composer6.updateRememberedValue(objRememberedValue6);
                    }
                    ProgrammeRows.delayedRow(programmeItem2, (Action) objRememberedValue6, composer6, 8);
                    composer6.endGroup(false);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                SlotScope columnScope7 = (SlotScope) obj;
                int iIntValue15 = ((Number) obj2).intValue();
                UiComposer composer7 = (UiComposer) obj3;
                int iIntValue16 = ((Number) obj4).intValue();
                if ((iIntValue16 & 6) == 0) {
                    iIntValue16 |= composer7.changed(columnScope7) ? 4 : 2;
                }
                if ((iIntValue16 & 48) == 0) {
                    iIntValue16 |= composer7.changedInt(iIntValue15) ? 32 : 16;
                }
                if (composer7.shouldExecute(iIntValue16 & 1, (iIntValue16 & 147) != 146)) {
                    // ChannelEntry row again, identical to cases 1 and 3 apart from the group key
                    // and the action variant.
                    final ChannelEntry channelEntry3 = (ChannelEntry) list.get(iIntValue15);
                    composer7.startReplaceGroup(-2068634641);
                    Channel channelDetails3 = channelEntry3.channel;
                    String str19 = channelDetails3.name;
                    String str20 = channelDetails3.description;
                    Integer num5 = channelDetails3.number;
                    if (num5 != null) {
                        iIntValue = num5.intValue();
                        str = String.valueOf(iIntValue);
                    }
                    String str21 = str;
                    boolean zChanged7 = composer7.changed(channelCallback) | composer7.changedValue(channelEntry3);
                    Object objRememberedValue7 = composer7.rememberedValue();
                    if (zChanged7 || objRememberedValue7 == emptyState) {
                        // i is 2 here, so the action carries variant 2.
                        objRememberedValue7 = new ChannelTapAction(channelCallback, channelEntry3, (byte) i);
                        composer7.updateRememberedValue(objRememberedValue7);
                    }
                    RailComponents.titledSection(str19, str20, 0.0f, str21, (Action) objRememberedValue7, composer7, 0);
                    composer7.endGroup(false);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                SlotScope columnScope8 = (SlotScope) obj;
                int iIntValue17 = ((Number) obj2).intValue();
                UiComposer composer8 = (UiComposer) obj3;
                int iIntValue18 = ((Number) obj4).intValue();
                if ((iIntValue18 & 6) == 0) {
                    iIntValue18 |= composer8.changed(columnScope8) ? 4 : 2;
                }
                if ((iIntValue18 & 48) == 0) {
                    iIntValue18 |= composer8.changedInt(iIntValue17) ? 32 : 16;
                }
                if (composer8.shouldExecute(iIntValue18 & 1, (iIntValue18 & 147) != 146)) {
                    // Channel row identical to cases 2 and 4 apart from the group key and the
                    // action variant.
                    final Channel channelSummary3 = (Channel) list.get(iIntValue17);
                    composer8.startReplaceGroup(-632657325);
                    String str22 = channelSummary3.name;
                    String str23 = channelSummary3.subtitle;
                    Integer num6 = channelSummary3.number;
                    if (num6 != null) {
                        iIntValue2 = num6.intValue();
                        str = String.valueOf(iIntValue2);
                    }
                    String str24 = str;
                    boolean zChanged8 = composer8.changed(channelCallback) | composer8.changedValue(channelSummary3);
                    Object objRememberedValue8 = composer8.rememberedValue();
                    if (zChanged8 || objRememberedValue8 == emptyState) {
                        // i is 2, matching the variant used by case 6's ChannelEntry action.
                        objRememberedValue8 = new ChannelSummaryTapAction(channelCallback, channelSummary3, (byte) i);
                        composer8.updateRememberedValue(objRememberedValue8);
                    }
                    RailComponents.titledSection(str22, str23, 0.0f, str24, (Action) objRememberedValue8, composer8, 0);
                    composer8.endGroup(false);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                SlotScope columnScope9 = (SlotScope) obj;
                int iIntValue19 = ((Number) obj2).intValue();
                UiComposer composer9 = (UiComposer) obj3;
                int iIntValue20 = ((Number) obj4).intValue();
                if ((iIntValue20 & 6) == 0) {
                    iIntValue20 |= composer9.changed(columnScope9) ? 4 : 2;
                }
                if ((iIntValue20 & 48) == 0) {
                    iIntValue20 |= composer9.changedInt(iIntValue19) ? 32 : 16;
                }
                if (composer9.shouldExecute(iIntValue20 & 1, (iIntValue20 & 147) != 146)) {
                    // The element is a Pair2 whose key and value must both be Strings; the casts
                    // below throw ClassCastException otherwise.
                    Pair2 pair2 = (Pair2) list.get(iIntValue19);
                    composer9.startReplaceGroup(403137635);
                    final String str25 = (String) pair2.key;
                    String str26 = (String) pair2.value;
                    TextStyle3 layoutCacheKey = Styles.subtitleStyle;
                    // Keyed on the pair's key, not its value: a row whose value text changes while
                    // the key stays the same keeps its old TextTapAction.
                    boolean zChanged9 = composer9.changed(channelCallback) | composer9.changed(str25);
                    Object objRememberedValue9 = composer9.rememberedValue();
                    if (zChanged9 || objRememberedValue9 == emptyState) {
                        // The action carries only the key string, with variant 3.
                        objRememberedValue9 = new TextTapAction(channelCallback, str25, (byte) 3);
                        composer9.updateRememberedValue(objRememberedValue9);
                    }
                    // The value string is the visible label, drawn with Styles.subtitleStyle; 0
                    // and 22 are the trailing ints passed to SwitchSettingItem.
                    AppTheme.SwitchSettingItem(str26, null, false, layoutCacheKey, false, (Action) objRememberedValue9, composer9, 0, 22);
                    composer9.endGroup(false);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                SlotScope columnScope10 = (SlotScope) obj;
                int iIntValue21 = ((Number) obj2).intValue();
                UiComposer composer10 = (UiComposer) obj3;
                int iIntValue22 = ((Number) obj4).intValue();
                if ((iIntValue22 & 6) == 0) {
                    iIntValue22 |= composer10.changed(columnScope10) ? 4 : 2;
                }
                if ((iIntValue22 & 48) == 0) {
                    iIntValue22 |= composer10.changedInt(iIntValue21) ? 32 : 16;
                }
                if (composer10.shouldExecute(iIntValue22 & 1, (iIntValue22 & 147) != 146)) {
                    final ChannelEntry channelEntry4 = (ChannelEntry) list.get(iIntValue21);
                    composer10.startReplaceGroup(-1815482374);
                    // The channel number is not read here; TitledInfoRow gets only the name and
                    // description, with null, 0.0f and null between them.
                    Channel channelDetails4 = channelEntry4.channel;
                    String str27 = channelDetails4.name;
                    String str28 = channelDetails4.description;
                    boolean zChanged10 = composer10.changed(channelCallback) | composer10.changedValue(channelEntry4);
                    Object objRememberedValue10 = composer10.rememberedValue();
                    if (zChanged10 || objRememberedValue10 == emptyState) {
                        // ChannelEntry action variant 4.
                        objRememberedValue10 = new ChannelTapAction(channelCallback, channelEntry4, (byte) 4);
                        composer10.updateRememberedValue(objRememberedValue10);
                    }
                    AppTheme.TitledInfoRow(str27, str28, null, 0.0f, null, (Action) objRememberedValue10, composer10, 0, 28);
                    composer10.endGroup(false);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                SlotScope columnScope11 = (SlotScope) obj;
                int iIntValue23 = ((Number) obj2).intValue();
                UiComposer composer11 = (UiComposer) obj3;
                int iIntValue24 = ((Number) obj4).intValue();
                if ((iIntValue24 & 6) == 0) {
                    iIntValue24 |= composer11.changed(columnScope11) ? 4 : 2;
                }
                if ((iIntValue24 & 48) == 0) {
                    iIntValue24 |= composer11.changedInt(iIntValue23) ? 32 : 16;
                }
                if (composer11.shouldExecute(iIntValue24 & 1, (iIntValue24 & 147) != 146)) {
                    final Channel channelSummary4 = (Channel) list.get(iIntValue23);
                    composer11.startReplaceGroup(21902552);
                    String str29 = channelSummary4.name;
                    // Same info-row layout as case 9, but fed from a Channel's subtitle.
                    String str30 = channelSummary4.subtitle;
                    boolean zChanged11 = composer11.changed(channelCallback) | composer11.changedValue(channelSummary4);
                    Object objRememberedValue11 = composer11.rememberedValue();
                    if (zChanged11 || objRememberedValue11 == emptyState) {
                        // ChannelSummaryTapAction variant 4.
                        objRememberedValue11 = new ChannelSummaryTapAction(channelCallback, channelSummary4, (byte) 4);
                        composer11.updateRememberedValue(objRememberedValue11);
                    }
                    AppTheme.TitledInfoRow(str29, str30, null, 0.0f, null, (Action) objRememberedValue11, composer11, 0, 28);
                    composer11.endGroup(false);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                SlotScope columnScope12 = (SlotScope) obj;
                int iIntValue25 = ((Number) obj2).intValue();
                UiComposer composer12 = (UiComposer) obj3;
                int iIntValue26 = ((Number) obj4).intValue();
                if ((iIntValue26 & 6) == 0) {
                    iIntValue26 |= composer12.changed(columnScope12) ? 4 : 2;
                }
                if ((iIntValue26 & 48) == 0) {
                    iIntValue26 |= composer12.changedInt(iIntValue25) ? 32 : 16;
                }
                if (composer12.shouldExecute(iIntValue26 & 1, (iIntValue26 & 147) != 146)) {
                    final ChannelEntry channelEntry5 = (ChannelEntry) list.get(iIntValue25);
                    composer12.startReplaceGroup(-1472418812);
                    Channel channelDetails5 = channelEntry5.channel;
                    String str31 = channelDetails5.name;
                    String str32 = channelDetails5.description;
                    boolean zChanged12 = composer12.changed(channelCallback) | composer12.changedValue(channelEntry5);
                    Object objRememberedValue12 = composer12.rememberedValue();
                    if (zChanged12 || objRememberedValue12 == emptyState) {
                        // ChannelEntry action variant 5, the last ChannelEntry case.
                        objRememberedValue12 = new ChannelTapAction(channelCallback, channelEntry5, (byte) 5);
                        composer12.updateRememberedValue(objRememberedValue12);
                    }
                    AppTheme.TitledInfoRow(str31, str32, null, 0.0f, null, (Action) objRememberedValue12, composer12, 0, 28);
                    composer12.endGroup(false);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for variant 12 and every other byte not listed above, including negative
                // values; it expects a Channel.
                SlotScope columnScope13 = (SlotScope) obj;
                int iIntValue27 = ((Number) obj2).intValue();
                UiComposer composer13 = (UiComposer) obj3;
                int iIntValue28 = ((Number) obj4).intValue();
                if ((iIntValue28 & 6) == 0) {
                    iIntValue28 |= composer13.changed(columnScope13) ? 4 : 2;
                }
                if ((iIntValue28 & 48) == 0) {
                    iIntValue28 |= composer13.changedInt(iIntValue27) ? 32 : 16;
                }
                if (composer13.shouldExecute(iIntValue28 & 1, (iIntValue28 & 147) != 146)) {
                    final Channel channelSummary5 = (Channel) list.get(iIntValue27);
                    composer13.startReplaceGroup(1461931874);
                    String str33 = channelSummary5.name;
                    String str34 = channelSummary5.subtitle;
                    boolean zChanged13 = composer13.changed(channelCallback) | composer13.changedValue(channelSummary5);
                    Object objRememberedValue13 = composer13.rememberedValue();
                    if (zChanged13 || objRememberedValue13 == emptyState) {
                        // ChannelSummaryTapAction variant 5.
                        objRememberedValue13 = new ChannelSummaryTapAction(channelCallback, channelSummary5, (byte) 5);
                        composer13.updateRememberedValue(objRememberedValue13);
                    }
                    AppTheme.TitledInfoRow(str33, str34, null, 0.0f, null, (Action) objRememberedValue13, composer13, 0, 28);
                    composer13.endGroup(false);
                } else {
                    composer13.skipToGroupEnd();
                }
                // Every branch returns UnitValue.INSTANCE, whether or not it rendered anything.
                return unit;
        }
    }
}
