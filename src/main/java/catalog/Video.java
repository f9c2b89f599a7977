/*
 * Holds one video: its YouTube id, its title, and extra text shown under the title when not empty.
 */
package catalog;

public class Video {

    public String id;
    public String title;
    public String extra;

    public Video(String id, String title, String extra) {
        this.id = id;
        this.title = title;
        this.extra = extra;
    }
}
