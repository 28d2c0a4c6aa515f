/*
 * Implements a two-argument callback j whose behaviour is fixed by the kind byte given at
 * construction, so one class serves many call sites. Kinds 0 to 6 push a value onto the View that
 * pe2.P gives for a wx1 node. Kinds 7 and 8 join items into text. Kinds 9 to 26 are composable
 * bodies that take an sc1 composer and an Integer of flags. Kind 27, kind 28 and the default apply
 * a modifier, a set of locals or a bf2 to a wx1 layout node. Most kinds return hr4.a; kind 7
 * returns a String, kind 8 the StringBuilder, and an unmatched layout direction returns null.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ComposeViewBinder implements zb1 {
    /**
     * Set once by the constructor and read on every call to j; any value above 28 falls to the
     * default branch.
     */
    public final byte kind;

    public ComposeViewBinder(byte b) {
        this.kind = b;
    }

    /**
     * Both arguments are cast to the types the current kind expects, so pairing a kind with the
     * wrong argument types throws ClassCastException.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        hr4 unit = hr4.a;
        switch (this.kind) {
            case 0:
                wx1 node = (wx1) obj;
                pe2.P(node).setModifier((mo2) obj2);
                return unit;
            case 1:
                wx1 node1 = (wx1) obj;
                pe2.P(node1).setDensity((oo0) obj2);
                return unit;
            case 2:
                wx1 node2 = (wx1) obj;
                pe2.P(node2).setLifecycleOwner((androidx.lifecycle.LifecycleOwner) obj2);
                return unit;
            case 3:
                wx1 node3 = (wx1) obj;
                pe2.P(node3).setSavedStateRegistryOwner((rr3) obj2);
                return unit;
            case 4:
                wx1 node4 = (wx1) obj;
                View view = pe2.P(node4);
                // Maps the enum ordinal onto Android layout direction constants: ordinal 0 gives 0
                // (View.LAYOUT_DIRECTION_LTR) and ordinal 1 gives 1 (View.LAYOUT_DIRECTION_RTL).
                // i2 starts at 0, so the first case needs no assignment.
                int i = ((LayoutDirection) obj2).ordinal();
                int i2 = 0;
                if (i != 0) {
                    if (i != 1) {
                        // Any other ordinal calls ComposeTrace.b and returns null instead of
                        // hr4.a, and the view's direction is left unchanged.
                        ComposeTrace.b();
                        return null;
                    }
                    i2 = 1;
                }
                view.setLayoutDirection(i2);
                return unit;
            case 5:
                wx1 node5 = (wx1) obj;
                pe2.P(node5).setUpdateBlock((lb1) obj2);
                return unit;
            case 6:
                wx1 node6 = (wx1) obj;
                pe2.P(node6).setReleaseBlock((lb1) obj2);
                return unit;
            case 7:
                String str = (String) obj;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                // Calling getClass on a null argument throws NullPointerException, so both the
                // accumulated string and the element must be non-null.
                str.getClass();
                element.getClass();
                // Folds context elements into a comma list. Starting from "" with element A gives
                // "A", and then "A" with B gives "A, B".
                return str.length() == 0
                        ? element.toString()
                        : new StringBuilder(str).append(", ").append(element).toString();
            case 8:
                StringBuilder sb = (StringBuilder) obj;
                ko2 item = (ko2) obj2;
                // The separator is added only once the builder holds more than one character, so a
                // builder seeded with one leading character gets none before its first item: "["
                // with x gives "[x", and then "[x, y".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                return sb.append(item);
            case 9:
                sc1 composer = (sc1) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags Integer is split into two arguments for R: bit 0, and whether the low
                // two bits differ from 2. Flags 2 pass 0 and false; flags 3 pass 1 and true. When
                // R returns false, U is called. Otherwise this kind emits nothing, and so do kinds
                // 10, 17, 24, 25 and 26.
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                }
                return unit;
            case 10:
                sc1 composer2 = (sc1) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.U();
                }
                return unit;
            case 11:
                sc1 composer3 = (sc1) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Uses the same flag test as kind 9, but the true branch emits a label through
                // yf4.b with text from Localizer.pick. Kinds 13, 15, 16, 18, 19, 20, 21 and 23
                // have the same shape with other labels.
                if (composer3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    yf4.b(Localizer.pick("Votre accès Premium est terminé", "Your Premium access has ended"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return unit;
            case 12:
                sc1 composer12 = (sc1) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer12.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Six sentences, each given in two languages through Localizer.pick, are put
                    // into one list by f35.U before joining.
                    List lines = f35.U(new String[]{Localizer.pick("Vous gardez l'offre Gratuite : une source, le direct, le guide et les rappels.", "You keep the Free plan: one source, live TV, the guide and reminders."), Localizer.pick("Vos autres sources sont gardées mais désactivées ; une seule s'affiche à la fois.", "Your other sources are kept but disabled; only one is shown at a time."), Localizer.pick("Vos profils sont conservés ; le profil principal est utilisé.", "Your profiles are kept; the main profile is used."), Localizer.pick("Vos favoris restent ; au-delà de 5, il faut en retirer pour en ajouter.", "Your favourites stay; above 5, remove some to add new ones."), Localizer.pick("Replay, multi-écran et synchronisation entre appareils sont mis en pause.", "Replay, multi-view and sync between devices are paused."), Localizer.pick("Tout revient tel quel dès que vous repassez à Premium.", "Everything comes back as it was as soon as you return to Premium.")});
                    // If O yields the l90.a sentinel, a FunctionDispatcher of kind 2 is built and
                    // handed to j0; otherwise the object O returned is used. The dispatcher is
                    // therefore built only when the sentinel appears.
                    Object remembered = composer12.O();
                    if (remembered == l90.a) {
                        remembered = new FunctionDispatcher((byte) 2);
                        composer12.j0(remembered);
                    }
                    // The lines are joined with a blank line ("\n\n") between each pair, and the
                    // dispatcher is passed to w40.A0 as its lb1 argument.
                    yf4.b(w40.A0(lines, "\n\n", null, null, (lb1) remembered, 30), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.U();
                }
                return unit;
            case 13:
                sc1 composer4 = (sc1) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer4.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    yf4.b(Localizer.pick("Code parental", "Parental PIN"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.U();
                }
                return unit;
            case 14:
                sc1 composer5 = (sc1) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer5.R(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Unlike the other labels, this text is fixed and does not go through
                    // Localizer.pick. It also passes 6 rather than 0 as the first of the trailing
                    // int arguments to yf4.b.
                    yf4.b("Code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.U();
                }
                return unit;
            case 15:
                sc1 composer6 = (sc1) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer6.R(intValue7 & 1, (intValue7 & 3) != 2)) {
                    yf4.b(Localizer.pick("Supprimer mon compte", "Delete my account"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.U();
                }
                return unit;
            case 16:
                sc1 composer7 = (sc1) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer7.R(intValue8 & 1, (intValue8 & 3) != 2)) {
                    yf4.b(Localizer.pick("Mot de passe", "Password"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.U();
                }
                return unit;
            case 17:
                sc1 composer8 = (sc1) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer8.R(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer8.U();
                }
                return unit;
            case 18:
                sc1 composer18 = (sc1) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer18.R(intValue10 & 1, (intValue10 & 3) != 2)) {
                    yf4.b(Localizer.pick("Trop d'appareils", "Too many devices"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.U();
                }
                return unit;
            case 19:
                sc1 composer9 = (sc1) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer9.R(intValue11 & 1, (intValue11 & 3) != 2)) {
                    yf4.b(Localizer.pick("Adresse email", "Email address"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.U();
                }
                return unit;
            case 20:
                sc1 composer10 = (sc1) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer10.R(intValue12 & 1, (intValue12 & 3) != 2)) {
                    yf4.b(Localizer.pick("Code à 6 chiffres", "6-digit code"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.U();
                }
                return unit;
            case 21:
                sc1 composer11 = (sc1) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer11.R(intValue13 & 1, (intValue13 & 3) != 2)) {
                    yf4.b(Localizer.pick("Code parental", "Parental PIN"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.U();
                }
                return unit;
            case 22:
                sc1 composer22 = (sc1) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer22.R(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Instead of a plain label, this kind shows an image card through
                    // RailComponents.imageCard, with a title and a description each chosen by
                    // Localizer.pick.
                    RailComponents.imageCard(m03.u, Localizer.pick("Profils", "Profiles"), Localizer.pick("Avec Premium : favoris, historique et reprise séparés pour chaque personne, profil enfant", "With Premium: separate favourites, history and resume points for each person, kids profile"), 0L, null, null, composer22, 0, 56);
                } else {
                    composer22.U();
                }
                return unit;
            case 23:
                sc1 composer23 = (sc1) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer23.R(intValue15 & 1, (intValue15 & 3) != 2)) {
                    yf4.b(Localizer.pick("Prénom ou surnom", "First name or nickname"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.U();
                }
                return unit;
            case 24:
                sc1 composer24 = (sc1) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (!composer24.R(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer24.U();
                }
                return unit;
            case 25:
                sc1 composer25 = (sc1) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (!composer25.R(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer25.U();
                }
                return unit;
            case 26:
                sc1 composer26 = (sc1) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (!composer26.R(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer26.U();
                }
                return unit;
            case 27:
                // The f90 node is cast to wx1 before e0 applies the modifier, so this kind works
                // only with wx1 nodes.
                f90 uiNode = (f90) obj;
                mo2 modifier = (mo2) obj2;
                ((wx1) uiNode).e0(modifier);
                return unit;
            case 28:
                // Applies a new set of locals to a wx1 layout. The locals are stored in M, then
                // density, layout direction and a zv4 are each read from them with db0.C and
                // pushed into the layout. Finally, nodes in the chain that carry the 32768 bit are
                // notified.
                f90 uiNode2 = (f90) obj;
                ea0 locals = (ea0) obj2;
                wx1 layout = (wx1) uiNode2;
                layout.M = locals;
                tu2 nodes = layout.Q;
                fv0 densityLocal = ha0.h;
                x63 localMap = (x63) locals;
                // getClass throws NullPointerException for null locals before any lookup is made.
                localMap.getClass();
                layout.a0((oo0) db0.C(localMap, densityLocal));
                fv0 directionLocal = ha0.n;
                x63 localMap2 = (x63) locals;
                LayoutDirection direction = (LayoutDirection) db0.C(localMap2, directionLocal);
                // All of the direction work is skipped when the value is unchanged, so re-applying
                // the same locals calls neither F, nor the parent or owner, nor E, nor y0.
                if (layout.K != direction) {
                    layout.K = direction;
                    layout.F();
                    // A layout with a parent calls D on that parent. A layout without one calls
                    // invalidate on its owner instead, and does nothing here if it has no owner
                    // either.
                    wx1 parent = layout.u();
                    if (parent != null) {
                        parent.D();
                    } else {
                        j13 owner = layout.y;
                        if (owner != null) {
                            ((b9) owner).invalidate();
                        }
                    }
                    layout.E();
                    // Walks every node from nodes.g along p and calls y0 on each one once the
                    // direction has changed.
                    for (lo2 child = (lo2) nodes.g; child != null; child = child.p) {
                        child.y0();
                    }
                }
                fv0 viewLocal = ha0.t;
                layout.f0((zv4) db0.C(localMap2, viewLocal));
                lo2 head = (lo2) nodes.g;
                int i5 = head.n;
                // The traversal starts only if the head's n mask has the 32768 bit; the loop below
                // then visits nodes until it reaches one whose n mask lacks that bit.
                if ((i5 & 32768) != 0) {
                    for (; head != null; head = head.p) {
                        // Only nodes whose own m mask has the bit are examined. Each gets a
                        // depth-first walk over itself and its delegates, with pending serving as
                        // a stack.
                        if ((head.m & 32768) != 0) {
                            lo2 current = head;
                            ds2 pending = null;
                            while (current != null) {
                                // A ca0 node acts on its k node: if that node's x is set, yu2.c is
                                // called on it now; otherwise its t flag is set to true.
                                if (current instanceof ca0) {
                                    lo2 attached = current.k;
                                    if (attached.x) {
                                        yu2.c(attached);
                                    } else {
                                        attached.t = true;
                                    }
                                } else if ((current.m & 32768) != 0 && (current instanceof tn0)) {
                                    // A tn0 node is expanded into the matching nodes of its
                                    // delegate chain z. Example: matching delegates A, B and C
                                    // make A current; then B pushes A and B and clears current; C
                                    // pushes C; and the walk goes on from whatever zq1.Y pops.
                                    lo2 delegate = ((tn0) current).z;
                                    int i6 = 0;
                                    for (; delegate != null; delegate = delegate.p) {
                                        if ((delegate.m & 32768) != 0) {
                                            i6++;
                                            if (i6 == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    // The stack is created only when a second match
                                                    // appears, with room for 16 entries.
                                                    pending = new ds2(new lo2[16]);
                                                }
                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }
                                                pending.b(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly without queueing
                                    if (i6 == 1) {
                                        continue;
                                    }
                                }
                                // Reached for a ca0 node, a non-matching node, or a tn0 node with
                                // zero or several matches. The inner walk ends once zq1.Y yields
                                // null.
                                current = zq1.Y(pending);
                            }
                        }
                        // This test runs after the node is processed, so the node whose n mask
                        // lacks the bit is still handled before the loop stops.
                        if ((head.n & 32768) == 0) {
                            break;
                        }
                    }
                }
                return unit;
            default:
                // Kind 29 and every higher value land here: the node is cast to wx1 and d0
                // receives the bf2.
                f90 uiNode3 = (f90) obj;
                bf2 policy = (bf2) obj2;
                ((wx1) uiNode3).d0(policy);
                return unit;
        }
    }
}
