package catalog;

import java.util.ArrayList;

public class VideoCatalog {

    // The videos added since the last category; addCategory hands them to that category.
    public static ArrayList<Video> videoList = new ArrayList<>();
    public static ArrayList<Category> categoryList = new ArrayList<>();
    // The videos of each category, at the same index as the category in categoryList.
    public static ArrayList<ArrayList<Video>> groupList = new ArrayList<>();

    public static void addVideo(String id, String title, String extra) {
        videoList.add(new Video(id, title, extra));
    }

    /**
     * Add a category after its videos. With no videos pending, it still gets its own empty list,
     * which keeps the indexes aligned.
     */
    public static void addCategory(String name, int icon) {
        categoryList.add(new Category(name, icon));
        groupList.add(videoList);
        videoList = new ArrayList<>();
    }
}
