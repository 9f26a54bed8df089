/*
 * Holds a flat set of int constants, each copied from the id of the same name in
 * com.nortalia.hosamazzam.ytsmovies.R.id, so code in app.databinding.ids can read those view ids
 * through this class. The class has only static fields and no behavior; the values are set when
 * the class is initialized and never change afterwards.
 */
package app.databinding.ids;

/**
 * Final, with only static members; each field name here equals its R.id source name, and that
 * pairing is the only link between the two, so an id removed from the resources makes the matching
 * line here fail to compile.
 */
public final class ViewIds {
  /**
   * Each initializer only reads the R.id value; this class never inspects, compares or combines
   * any of the numbers it holds.
   */
  public static final int end = com.nortalia.hosamazzam.ytsmovies.R.id.end;
  public static final int forever = com.nortalia.hosamazzam.ytsmovies.R.id.forever;
  public static final int right_side = com.nortalia.hosamazzam.ytsmovies.R.id.right_side;
  public static final int right = com.nortalia.hosamazzam.ytsmovies.R.id.right;
  public static final int normal = com.nortalia.hosamazzam.ytsmovies.R.id.normal;
  public static final int line1 = com.nortalia.hosamazzam.ytsmovies.R.id.line1;
  public static final int action_text = com.nortalia.hosamazzam.ytsmovies.R.id.action_text;
  public static final int chronometer = com.nortalia.hosamazzam.ytsmovies.R.id.chronometer;
  public static final int start = com.nortalia.hosamazzam.ytsmovies.R.id.start;
  public static final int left = com.nortalia.hosamazzam.ytsmovies.R.id.left;
  /**
   * Ids with a tag_ prefix are copied the same way as the others; this class treats every entry
   * alike and gives none of them extra meaning.
   */
  public static final int tag_unhandled_key_event_manager = com.nortalia.hosamazzam.ytsmovies.R.id.tag_unhandled_key_event_manager;
  public static final int action_divider = com.nortalia.hosamazzam.ytsmovies.R.id.action_divider;
  public static final int tag_unhandled_key_listeners = com.nortalia.hosamazzam.ytsmovies.R.id.tag_unhandled_key_listeners;
  public static final int action_container = com.nortalia.hosamazzam.ytsmovies.R.id.action_container;
  public static final int icon = com.nortalia.hosamazzam.ytsmovies.R.id.icon;
  public static final int actions = com.nortalia.hosamazzam.ytsmovies.R.id.actions;
  public static final int notification_background = com.nortalia.hosamazzam.ytsmovies.R.id.notification_background;
  public static final int dataBinding = com.nortalia.hosamazzam.ytsmovies.R.id.dataBinding;
  public static final int info = com.nortalia.hosamazzam.ytsmovies.R.id.info;
  public static final int top = com.nortalia.hosamazzam.ytsmovies.R.id.top;
  public static final int text2 = com.nortalia.hosamazzam.ytsmovies.R.id.text2;
  public static final int italic = com.nortalia.hosamazzam.ytsmovies.R.id.italic;
  public static final int blocking = com.nortalia.hosamazzam.ytsmovies.R.id.blocking;
  public static final int time = com.nortalia.hosamazzam.ytsmovies.R.id.time;
  public static final int icon_group = com.nortalia.hosamazzam.ytsmovies.R.id.icon_group;
  public static final int bottom = com.nortalia.hosamazzam.ytsmovies.R.id.bottom;
  public static final int right_icon = com.nortalia.hosamazzam.ytsmovies.R.id.right_icon;
  public static final int none = com.nortalia.hosamazzam.ytsmovies.R.id.none;
  public static final int title = com.nortalia.hosamazzam.ytsmovies.R.id.title;
  public static final int async = com.nortalia.hosamazzam.ytsmovies.R.id.async;
  public static final int text = com.nortalia.hosamazzam.ytsmovies.R.id.text;
  public static final int notification_main_column_container = com.nortalia.hosamazzam.ytsmovies.R.id.notification_main_column_container;
  public static final int notification_main_column = com.nortalia.hosamazzam.ytsmovies.R.id.notification_main_column;
  public static final int line3 = com.nortalia.hosamazzam.ytsmovies.R.id.line3;
  public static final int tag_transition_group = com.nortalia.hosamazzam.ytsmovies.R.id.tag_transition_group;
  public static final int action_image = com.nortalia.hosamazzam.ytsmovies.R.id.action_image;
}
