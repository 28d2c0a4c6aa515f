/*
 * Recycler adapter that shows one settings row per title, with parallel arrays for titles,
 * optional subtexts and optional icons indexed by position. Rows are never removed: a row rejected
 * by isItemEnabled is bound at a 0 by 0 size, so positions always match array indices.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.oryva.app.R;

public final class SettingsAdapter extends RecyclerAdapter {
    public final Drawable[] icons;
    public final PlayerControls settingsView;
    public final String[] subTexts;
    public final String[] titles;

    public SettingsAdapter(PlayerControls settingsView, String[] titles, Drawable[] icons) {
        this.settingsView = settingsView;
        this.titles = titles;
        // Subtexts start all null and have the same length as titles; icons must be at least that
        // long or binding throws.
        this.subTexts = new String[titles.length];
        this.icons = icons;
    }

    /**
     * Without a player every row is disabled; row 0 needs one player command, row 1 needs two, and
     * all other rows are enabled.
     */
    public final boolean isItemEnabled(int i) {
        PlayerControls view = this.settingsView;
        PlaybackPlayer player = view.player;
        if (player != null) {
            if (i == 0) {
                return ((PlayerController) player).isCommandAvailable(13);
            }
            if (i == 1 && (!((PlayerController) player).isCommandAvailable(30) || !((PlayerController) view.player).isCommandAvailable(29))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        return this.titles.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int i) {
        PlayerTrackViewHolder playerTrackViewHolder = (PlayerTrackViewHolder) holder;
        if (isItemEnabled(i)) {
            // -1 and -2 are the match-parent width and wrap-content height constants used for a
            // visible row.
            playerTrackViewHolder.itemView.setLayoutParams(new RecyclerLayoutParams(-1, -2));
        } else {
            playerTrackViewHolder.itemView.setLayoutParams(new RecyclerLayoutParams(0, 0));
        }
        playerTrackViewHolder.mainText.setText(this.titles[i]);
        String str = this.subTexts[i];
        if (str == null) {
            // 8 is View.GONE, so a missing subtext or icon takes no space in the row.
            playerTrackViewHolder.subText.setVisibility(8);
        } else {
            playerTrackViewHolder.subText.setText(str);
        }
        Drawable drawable = this.icons[i];
        if (drawable == null) {
            playerTrackViewHolder.iconView.setVisibility(8);
        } else {
            playerTrackViewHolder.iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new PlayerTrackViewHolder(this.settingsView, LayoutInflater.from(this.settingsView.getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup, false));
    }
}
