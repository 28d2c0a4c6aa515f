/*
 * Abstract base for animating RecyclerView item holders. Subclasses supply animateChange,
 * endAnimation, endAnimations and isRunning; the base keeps listener and duration fields and a
 * callback whose host is the RecyclerView. releaseAnimatingView is the path back once an animation
 * is over. It marks the holder recyclable and drops its shadow links. When the view is not a
 * child, or sits among the host's hidden children, it takes the view out and hands its holder to
 * recycleView and addToCache. checkAdapterPosition is a static gate that passes a holder on to its
 * owning RecyclerView only in one flag state.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ViewHolderAnimator {
    public ArrayList finishedListeners;
    public byte addDuration;
    public byte removeDuration;
    public short moveDuration;
    public short changeDuration;
    public ConfigOptions callback;
    /**
     * The holder is passed to its owner only when it is not invalid, flag bit 4 is clear and owner
     * is non-null; any other holder is ignored.
     */
    public static void checkAdapterPosition(ViewHolder viewHolder) {
        int i = viewHolder.flags;
        if(!viewHolder.isInvalid() && (i & 4) == 0) {
            RecyclerView recyclerView = viewHolder.owner;
            if(recyclerView == null) {
                return;
            }
            recyclerView.D(viewHolder);
        }
    }
    // Takes the finished holder's view out of the hidden children and hands it back for reuse.
    public final void releaseAnimatingView(ViewHolder viewHolder) {
        // Without a callback there is no host to give the view back to, so the method does
        // nothing.
        ConfigOptions bucketUtil = this.callback;
        if(bucketUtil != null) {
            RecyclerView recyclerView = (RecyclerView) bucketUtil.host;
            boolean z = true;
            viewHolder.setIsRecyclable(true);
            View view = viewHolder.itemView;
            // The shadowed link is dropped only when no shadowing holder remains; the shadowing
            // link is cleared in every case.
            if(viewHolder.shadowedHolder != null && viewHolder.shadowingHolder == null) {
                viewHolder.shadowedHolder = null;
            }
            viewHolder.shadowingHolder = null;
            // When flag bit 16 is set, the view is left alone apart from the recyclable and shadow
            // updates above.
            if((viewHolder.flags & 16) == 0) {
                ConfigHolder recycler = recyclerView.m;
                recyclerView.Z();
                ChildHelper childHelper = recyclerView.p;
                BucketHelper bucketHelper = (BucketHelper) childHelper.bucket;
                CounterState counterState = (CounterState) childHelper.callback;
                int iIndexOfChild = ((RecyclerView) counterState.host).indexOfChild(view);
                // Index -1 means the view is not a child and it is only unhidden; a child in the
                // hidden bucket is cleared, unhidden and removed; any other child is left and z
                // becomes false.
                if(iIndexOfChild == -1) {
                    childHelper.unhideView(view);
                } else if(bucketHelper.contains(iIndexOfChild)) {
                    bucketHelper.clear(iIndexOfChild);
                    childHelper.unhideView(view);
                    counterState.removeViewAt(iIndexOfChild);
                } else {
                    z = false;
                }
                // z is still true here only for a view that was not a child or was taken out of
                // the hidden bucket, and only then is its holder recycled and cached.
                if(z) {
                    ViewHolder childViewHolderInt = RecyclerView.F(view);
                    recycler.recycleView(childViewHolderInt);
                    recycler.addToCache(childViewHolderInt);
                }
                recyclerView.a0(!z);
                // A child that was left in place and is temporarily detached is also detached from
                // the host, without animating (false).
                if(!z && viewHolder.isTmpDetached()) {
                    recyclerView.removeDetachedView(view, false);
                }
            }
        }
    }
    public abstract boolean animateChange(ViewHolder viewHolder, ViewHolder viewHolder2, ItemHolderInfo itemHolderInfo, ItemHolderInfo itemHolderInfo2);
    public abstract void endAnimation(ViewHolder viewHolder);
    public abstract void endAnimations();
    public abstract boolean isRunning();
}
