package listener;

/**
 * Row tap of the app's RecyclerView adapters, reported by adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
