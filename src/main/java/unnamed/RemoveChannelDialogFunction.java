/*
 * Compose content for a remove-source dialog: mode 0 draws the title naming the source, and any
 * other mode draws the explanation body. Both build localized text from English and French pieces
 * and show it with TextBlock.show. Each mode skips when shouldExecute returns false.
 */
package unnamed;
import kotlin.Unit;

public final class RemoveChannelDialogFunction implements ComposeLambda2 {
    public final byte mode;
    public final SourceItem channelName;
    public RemoveChannelDialogFunction(SourceItem sourceItem, byte b) {
        this.mode = b;
        this.channelName = sourceItem;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        SourceItem sourceItem = this.channelName;
        switch(b) {
            case 0:
                String name = sourceItem.name;
                Scope3 scope3 = (Scope3) obj;
                int intValue = ((Integer) obj2).intValue();
                // Because z is false, the second argument is simply whether the low two flag bits
                // differ from 2.
                if(scope3.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The English title wraps the name in curly quotes and the French one in
                    // guillemets; the French version is joined by HashUtil.join and both go to
                    // StringJoin.joinLocalized.
                    TextBlock.show(StringJoin.joinLocalized("Remove \u201c", name, "\u201d?", HashUtil.join("Retirer \u00ab ", name, " \u00bb ?")), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, scope3, 0, 0, 262142);
                } else {
                    scope3.skipToGroupEnd();
                }
                return unit;
            default:
                Scope3 scope32 = (Scope3) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if(scope32.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    // The middle sentence about synced screens appears only for a transferable
                    // source; otherwise an empty string fills that slot of the three-part join.
                    TextBlock.show(HashUtil.join(Collections2.pick("Ses cha\u00eenes, films et s\u00e9ries quittent Lumora", "Its channels, films and series leave Lumora"), sourceItem.transferable ? Collections2.pick(", sur cet appareil et vos autres \u00e9crans synchronis\u00e9s", ", on this device and your other synced screens") : "", Collections2.pick(". Pour la garder sans l'afficher, d\u00e9sactivez-la plut\u00f4t. Votre abonnement chez le fournisseur n'est pas concern\u00e9.", ". To keep it without showing it, turn it off instead. Your subscription with the provider is not affected.")), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, scope32, 0, 0, 262142);
                } else {
                    scope32.skipToGroupEnd();
                }
                return unit;
        }
    }
}
