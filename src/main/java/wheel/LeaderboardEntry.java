package wheel;

/**
 * One slot of the lobby's spin wheel: the reward text, an optional second line, the slot colour
 * and the id of the promotion reward it stands for.
 */
public final class LeaderboardEntry {
    public String title;
    public String subtitle;
    public int color;
    public int id;
}
