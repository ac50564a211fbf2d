/*
 * Immutable value holding three int fields for one intro card, with a readable string form, and
 * equality and hashing over all three fields.
 */
package com.teldatra.frame.ui.intro;

public final class IntroCard {
    public final int infoRes;
    public final int imgRes;
    public final int titleRes;


    /**
     * Parameters come in image, title, info order, which differs from the field declaration order.
     */
    public IntroCard(int imgRes, int titleRes, int infoRes) {
        this.imgRes = imgRes;
        this.titleRes = titleRes;
        this.infoRes = infoRes;
    }

    @Override
    public final String toString() {
        return "Card(imgRes=" + this.imgRes + ", titleRes=" + this.titleRes + ", infoRes=" + this.infoRes + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IntroCard)) {
                return false;
            }
            IntroCard introCard = (IntroCard) obj;
            if (this.imgRes != introCard.imgRes) {
                return false;
            }
            return this.titleRes != introCard.titleRes ? false : this.infoRes == introCard.infoRes;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash, e.g. 1, 2, 3 gives (1*31+2)*31+3 = 1026.
        return ((this.imgRes * 31) + this.titleRes) * 31 + this.infoRes;
    }
}
