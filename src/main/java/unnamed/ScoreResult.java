/*
 * One leaderboard score.
 */
package unnamed;

/**
 * A score record whose four fields are fixed at construction and read by toString.
 */
public final class ScoreResult {
    public final long rawScore;
    public final String formattedScore;
    public final String scoreTag;
    public final boolean newBest;

    public ScoreResult(long rawScore, String formattedScore, String scoreTag, boolean newBest) {
        this.rawScore = rawScore;
        this.formattedScore = formattedScore;
        this.scoreTag = scoreTag;
        this.newBest = newBest;
    }

    @Override
    public String toString() {
        // With rawScore 1200, formattedScore "1,200", a null scoreTag and newBest true, this gives
        // ScoreResult{RawScore=1200, FormattedScore=1,200, ScoreTag=null, NewBest=true}.
        return new TextHolder(this).add(rawScore, "RawScore").add(formattedScore, "FormattedScore")
            .add(scoreTag, "ScoreTag").add(newBest, "NewBest").toString();
    }
}
