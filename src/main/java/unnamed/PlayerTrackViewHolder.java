/*
 * View holder for one track row. It looks up the main text, sub text and icon views in the row and
 * sends row clicks to a TrackClickListener built with this holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.oryva.app.R;

public final class PlayerTrackViewHolder extends BaseViewHolder
{
	public final TrackAdapter adapter;
	public final TextView mainText;
	public final TextView subText;
	public final ImageView iconView;

	public PlayerTrackViewHolder( TrackAdapter adapter, View view )
	{
		super( view );
		this.adapter = adapter;
		mainText = view.findViewById( R.id.exo_main_text );
		subText = view.findViewById( R.id.exo_sub_text );
		iconView = view.findViewById( R.id.exo_icon );
		view.setOnClickListener( new TrackClickListener( this, (byte) 2 ) );
	}
}
