/*
 * One poster style: showImage is the thumbnail file name under assets/poster_show that the poster
 * adapters load.
 */
package mydemo.pos;

public class PosterStyle {
    private String showImage;

    public PosterStyle() {
    }

    public PosterStyle(String showImage) {
        this.showImage = showImage;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }
}
