package k4;

/**
 * Stand-in for the list adapters' row-tap listener as the code reaches it under its R8 name:
 * b(position) is called with the tapped row.
 */
public interface b_2 {
    void b(int position);
}
