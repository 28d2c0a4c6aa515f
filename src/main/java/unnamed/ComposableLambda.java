/*
 * One visitor class whose kind byte picks which of three jobs invoke performs. The four captured
 * fields hold differently typed objects per kind, while invoke's four arguments carry the per-call
 * input. Kind 0 writes a resolved name into a shared map and set. The other kinds run inside a
 * composer. They first fold the tab index's change state into a bit mask and ask the composer
 * whether to run or skip. Each click handler is cached in the composer's remembered slots and
 * rebuilt only on first composition or when one of its inputs reports a change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ComposableLambda implements ChannelVisitor {

    /**
     * Chooses the branch in invoke. The same four fields below are cast to different types in each
     * branch.
     */
    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The four objects land in first to fourth in argument order, and the kind byte comes last.
     */
    public ComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        kind = b;
        first = obj;
        second = obj2;
        third = obj3;
        fourth = obj4;
    }

    // Kind 0 resolves a language entry, kind 1 draws a featured card, any other kind draws a channel row
    @Override
    public Object invoke(Object obj, Object o2, Object o3, Object o4) {
        // Bit value OR-ed into the change mask when the composer reports the tab index as
        // unchanged. The changed case uses 32 instead.
        int i = 16;
        // Sentinel that rememberedValue yields for a slot not yet written. Matching it forces a
        // handler to be built on first composition.
        EmptyMarker trackingStub = CompositionEmpty.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;

        byte b = kind;
        Object anyValue = first;
        Object mapping = second;
        Object list = third;
        Object source = fourth;

        switch (b) {
            case 0: {
                ChannelIndex index = (ChannelIndex) anyValue;
                HashMap sink = (HashMap) mapping;
                HashSet usedSet = (HashSet) list;
                ArrayList lookups = (ArrayList) source;

                var name = (String) obj;
                var hint = (String) o2;
                String queryName = (String) o3;
                String posixName = (String) o4;

                // Fails fast with NullPointerException when name or hint is null, before any
                // lookup or write.
                name.getClass();
                hint.getClass();

                String result = null;
                // Lookup order: the query name lowercased, then the normalized posix name, then
                // the normalized hint, then the raw query name. The first hit wins.
                if (queryName != null) {
                    // Locale.ROOT keeps the lowercasing the same whatever the device locale is. A
                    // Turkish locale would otherwise map "I" to a dotless i and miss the key.
                    String key = queryName.toLowerCase(Locale.ROOT);
                    key.getClass();
                    String direct = (String) index.byLowerName.get(key);
                    if (direct != null) {
                        result = direct;
                    }
                }
                if (result == null) {
                    var candidates = RetryAction2.listOfNotNull(new String[]{posixName, hint});
                    Iterator it = candidates.iterator();
                    while (it.hasNext()) {
                        String candidate = (String) it.next();
                        String match = (String) index.byNormalizedName.get(FocusUtils.normalizeKey(candidate));
                        if (match != null) {
                            result = match;
                            break;
                        }
                    }
                }
                if (result == null && queryName != null) {
                    // The raw query name is used only when the lookups list is empty. For example,
                    // query "FR" with no index hit and no lookups stores "FR" itself.
                    if (lookups.isEmpty()) {
                        result = queryName;
                    }
                }
                // Nothing is recorded when every step failed. A hit is stored under name in sink
                // and added to usedSet, so repeated names just overwrite the map entry.
                if (result != null) {
                    sink.put(name, result);
                    usedSet.add(result);
                }
                return unit;
            }
            case 1: {
                List items = (List) anyValue;
                MainViewModel viewModel = (MainViewModel) mapping;
                ComposeFunction playRunner = (ComposeFunction) list;
                ComposeFunction listRunner = (ComposeFunction) source;

                ItemScope tabState = (ItemScope) obj;
                int tab = (Integer) o2;
                var sc = (Scope3) o3;
                int bits = (Integer) o4;

                tabState.getClass();
                // Bits 0x30 are zero when the caller supplied no change state for the tab index,
                // so the composer is asked and either 32 (changed) or 16 (unchanged) is set.
                if ((bits & 0x30) == 0) {
                    bits |= sc.changedInt(tab) ? 32 : i;
                }

                // The masked test is false only for bits equal to 0x90 under mask 0x91: bit 0
                // clear, the unchanged bit 16 set and bit 128 set. That lets the composer skip. In
                // every other case the body runs.
                if (sc.shouldExecute(bits & 1, (bits & 0x91) != 144)) {
                    // The tab index indexes items directly, so an index beyond the list throws.
                    FeaturedItem item = (FeaturedItem) items.get(tab);
                    if (item instanceof FeaturedLive) {
                        // Each item type opens a replace group with its own key, so a different
                        // item type at the same index replaces the group's slots instead of
                        // reusing them.
                        sc.startReplaceGroup(1345302673);
                        FeaturedLive live = (FeaturedLive) item;
                        var channelDetail = live.detail;
                        var programme = channelDetail.programme;
                        var channel = channelDetail.channel;

                        String title = channel.name;
                        String subtitle = programme != null ? programme.image : null;
                        String badge = channel.logo;
                        String channelName = channel.name;

                        // Localization.localized receives the French wording first and the English
                        // second. Both variants name the same channel here.
                        String eyebrow = Localization.localized(JsonBodyBuilder.concat("En direct \u00b7 ", channelName), "Live \u00b7 " + title);
                        String body = programme != null ? programme.title : null;
                        // With no programme, or a programme without a title, the card body falls
                        // back to the channel name.
                        if (body == null) {
                            body = title;
                        }

                        String timeRange = null;
                        if (programme != null) {
                            long end = programme.end;
                            timeRange = JsonBodyBuilder.concatAll(ComposeUiComponents.formatTimeOfDay(programme.start), " \u2013 ",
                                    ComposeUiComponents.formatTimeOfDay(end), " \u00b7 ",
                                    ComposeUiComponents.formatTimeLeft(end, System.currentTimeMillis()));
                        }

                        Float progress = null;
                        if (programme != null) {
                            long start = programme.start;
                            long end = programme.end;
                            long now = System.currentTimeMillis();
                            float fraction;
                            // A zero or negative duration gives 0 instead of dividing by zero. For
                            // example, start 1000, end 3000 and now 2500 give 0.75, while now 4000
                            // gives 1.5, which is clamped to 1.
                            if (end <= start) {
                                fraction = 0.0F;
                            } else {
                                fraction = JsonExtensions.clampFloat((float) (now - start) / (end - start), 0.0F, 1.0F);
                            }
                            progress = fraction;
                        }

                        String primaryLabel = Localization.localized("Regarder", "Watch");
                        // A null label when there is no programme. The secondary handler is still
                        // built below.
                        String secondaryLabel = programme != null ? Localization.localized("Au programme", "Details") : null;

                        // The non-short-circuit | makes every changed call run, because each call
                        // reads and records its own slot. Short-circuiting would skip calls and
                        // misalign the slots that follow.
                        boolean primaryChanged = sc.changedInstance(viewModel) | sc.changedInstance(item);
                        // Reads the next remembered slot. A new handler replaces it only on first
                        // composition or when the checked inputs changed.
                        Object primaryValue = sc.rememberedValue();
                        if (primaryChanged || primaryValue == trackingStub) {
                            primaryValue = new ActionLambda(viewModel, live, (byte) 5);
                            sc.updateRememberedValue(primaryValue);
                        }

                        ValueSupplier onPrimary = (ValueSupplier) primaryValue;
                        // A new programme or a new play runner also forces a new secondary
                        // handler, which captures both.
                        boolean programmeChanged = sc.changedInstance(programme) | sc.changed(playRunner);
                        boolean secondaryChanged = sc.changedInstance(item) | programmeChanged;
                        Object secondaryValue = sc.rememberedValue();
                        if (secondaryChanged || secondaryValue == trackingStub) {
                            secondaryValue = new UiActionTask(programme, playRunner, live, (byte) 13);
                            sc.updateRememberedValue(secondaryValue);
                        }

                        SourceComposables.SourceCard(subtitle, eyebrow, body, timeRange, progress, primaryLabel, onPrimary, secondaryLabel, (ValueSupplier) secondaryValue, badge, channelName, sc, 0, 0);
                        // Closes the group opened by startReplaceGroup. Every branch pairs the two
                        // calls.
                        sc.endGroup(false);
                    } else if (item instanceof FeaturedResume) {
                        sc.startReplaceGroup(736168035);
                        String[] parts = new String[2];
                        FeaturedResume resume = (FeaturedResume) item;
                        ResumeEntry overview = resume.entry;
                        String image = overview.image;
                        WatchProgress watchProgress = overview.progress;
                        long elapsed = watchProgress.elapsed;
                        long total = watchProgress.total;
                        String eyebrow = Localization.localized("Reprendre", "Resume");
                        String title = overview.title;
                        parts[0] = overview.subtitle;
                        // The remaining amount is total minus elapsed. For example, total 90 and
                        // elapsed 30 pass 60 to formatDuration, and the result gets the French or
                        // English suffix.
                        parts[1] = Localization.localized(ComposeUiComponents.formatDuration(total - elapsed).concat(" restantes"),
                                ComposeUiComponents.formatDuration(total - elapsed).concat(" left"));
                        String details = ListHelper.joinToString(RetryAction2.listOfNotNull(parts), " \u00b7 ", null, null, null, 62);
                        Float progress = watchProgress.fraction();
                        String primaryLabel = Localization.localized("Reprendre", "Resume");

                        boolean primaryChanged = sc.changedInstance(viewModel) | sc.changedInstance(item);
                        Object primaryValue = sc.rememberedValue();
                        if (primaryChanged || primaryValue == trackingStub) {
                            primaryValue = new ResumeActionLambda(viewModel, resume);
                            sc.updateRememberedValue(primaryValue);
                        }

                        ValueSupplier onPrimary = (ValueSupplier) primaryValue;
                        // The "from the beginning" label is offered only when the entry has a
                        // restart point.
                        String secondaryLabel = overview.restartPoint != null
                                ? Localization.localized("Depuis le d\u00e9but", "From the beginning") : null;

                        // Rebuilt when the item or the view model changes. It passes resume and
                        // viewModel in the opposite order to the primary handler, which selects a
                        // different constructor.
                        boolean secondaryChanged = sc.changedInstance(item) | sc.changedInstance(viewModel);
                        Object secondaryValue = sc.rememberedValue();
                        if (secondaryChanged || secondaryValue == trackingStub) {
                            secondaryValue = new ResumeActionLambda(resume, viewModel);
                            sc.updateRememberedValue(secondaryValue);
                        }

                        SourceComposables.SourceCard(image, eyebrow, title, details, progress, primaryLabel, onPrimary, secondaryLabel, (ValueSupplier) secondaryValue, null, null, sc, 0, 1536);
                        sc.endGroup(false);
                    } else if (item instanceof FeaturedFilm) {
                        sc.startReplaceGroup(736194967);
                        FeaturedFilm film = (FeaturedFilm) item;
                        VodItem info = film.movie.info;
                        String image = info.poster;
                        String eyebrow = Localization.localized("Nouveau film", "New film");
                        String title = info.title;
                        Integer year = info.year;
                        String yearText = year != null ? String.valueOf(year.intValue()) : null;
                        Number rating = info.rating;
                        // Joins the year, the rating and the caption with a middle-dot separator.
                        // %.1f gives one decimal, so a rating of 8 gives "★ 8.0". It uses the
                        // default locale, so the decimal mark may be a comma.
                        String details = ListHelper.joinToString(RetryAction2.listOfNotNull(new String[]{yearText,
                                rating != null
                                ? String.format("\u2605 %.1f",
                                Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1)) : null, info.caption}),
                                " \u00b7 ", null, null, null, 62);
                        String primaryLabel = Localization.localized("Regarder", "Watch");

                        boolean primaryChanged = sc.changedInstance(viewModel) | sc.changedInstance(item);
                        Object primaryValue = sc.rememberedValue();
                        if (primaryChanged || primaryValue == trackingStub) {
                            primaryValue = new ActionLambda(viewModel, film, (byte) 6);
                            sc.updateRememberedValue(primaryValue);
                        }

                        ValueSupplier onPrimary = (ValueSupplier) primaryValue;
                        String secondaryLabel = Localization.localized("Ma liste", "My list");
                        // Only the list runner and the item decide whether the "My list" handler
                        // is rebuilt. The view model is not checked.
                        boolean listRunnerChanged = sc.changed(listRunner);
                        boolean secondaryChanged = sc.changedInstance(item) | listRunnerChanged;
                        Object secondaryValue = sc.rememberedValue();
                        if (secondaryChanged || secondaryValue == trackingStub) {
                            secondaryValue = new ActionLambda(listRunner, film, (byte) 7);
                            sc.updateRememberedValue(secondaryValue);
                        }

                        // Film cards pass null progress, so they show no progress value.
                        SourceComposables.SourceCard(image, eyebrow, title, details, null, primaryLabel, onPrimary, secondaryLabel, (ValueSupplier) secondaryValue, null, null, sc, 24576, 1536);
                        sc.endGroup(false);
                    } else {
                        // An unknown item type still opens and closes an empty group to keep the
                        // group structure consistent. It then reports the unexpected branch, and
                        // invoke returns null instead of unit.
                        sc.startReplaceGroup(736133043);
                        sc.endGroup(false);
                        ComposeTrace.unexpectedBranch();
                        unit = null;
                    }
                } else {
                    // Skipping leaves the previously composed content for this tab in place.
                    sc.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PagedItems byTextRun = (PagedItems) anyValue;
                MainViewModel category = (MainViewModel) mapping;
                ChannelFilter filter = (ChannelFilter) list;
                ComposeFunction nextTabRunner = (ComposeFunction) source;

                RowItemScope itemScope = (RowItemScope) obj;
                int tabIndex = (Integer) o2;
                var composer2 = (Scope3) o3;
                int changedBits = (Integer) o4;

                itemScope.getClass();
                // Same change-mask step as kind 1, applied to the row's tab index.
                if ((changedBits & 0x30) == 0) {
                    changedBits |= composer2.changedInt(tabIndex) ? 32 : i;
                }

                if (composer2.shouldExecute(changedBits & 1, (changedBits & 0x91) != 144)) {
                    // A null entry at this index draws nothing. The group is neither skipped nor
                    // filled.
                    ChannelDetail channelDetail = (ChannelDetail) byTextRun.get(tabIndex);
                    if (channelDetail != null) {
                        boolean selectChanged = composer2.changedInstance(category) | composer2.changedInstance(filter)
                                | ((changedBits & 0x70) == 32);
                        Object selectValue = composer2.rememberedValue();
                        if (selectChanged || selectValue == trackingStub) {
                            selectValue = new IndexedActionLambda(category, filter, tabIndex, (byte) 1);
                            composer2.updateRememberedValue(selectValue);
                        }
                        ValueSupplier onSelect = (ValueSupplier) selectValue;

                        boolean nextChanged = composer2.changed(nextTabRunner) | composer2.changedInstance(channelDetail);
                        Object nextValue = composer2.rememberedValue();
                        if (nextChanged || nextValue == trackingStub) {
                            // The next handler is tied to this channel detail and is rebuilt when
                            // either the detail or the runner changes.
                            nextValue = new ActionLambda(nextTabRunner, channelDetail, (byte) 8);
                            composer2.updateRememberedValue(nextValue);
                        }

                        RailComponents.nowPlayingContent(channelDetail, onSelect, (ValueSupplier) nextValue, composer2, 8);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
