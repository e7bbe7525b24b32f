package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    public static int fastScrollEnabled;
    public static int fastScrollHorizontalThumbDrawable;
    public static int fastScrollHorizontalTrackDrawable;
    public static int fastScrollVerticalThumbDrawable;
    public static int fastScrollVerticalTrackDrawable;
    public static int layoutManager;
    public static int recyclerViewStyle;
    public static int reverseLayout;
    public static int spanCount;
    public static int stackFromEnd;

    static {
      attr.fastScrollEnabled = 2130968979;
      attr.fastScrollHorizontalThumbDrawable = 2130968980;
      attr.fastScrollHorizontalTrackDrawable = 2130968981;
      attr.fastScrollVerticalThumbDrawable = 2130968982;
      attr.fastScrollVerticalTrackDrawable = 2130968983;
      attr.layoutManager = 2130969127;
      attr.recyclerViewStyle = 2130969436;
      attr.reverseLayout = 2130969441;
      attr.spanCount = 2130969549;
      attr.stackFromEnd = 2130969621;
    }

    private attr() {}
  }

  public static final class dimen {
    public static int fastscroll_default_thickness;
    public static int fastscroll_margin;
    public static int fastscroll_minimum_range;
    public static int item_touch_helper_max_drag_scroll_per_frame;
    public static int item_touch_helper_swipe_escape_max_velocity;
    public static int item_touch_helper_swipe_escape_velocity;

    static {
      dimen.fastscroll_default_thickness = 2131166334;
      dimen.fastscroll_margin = 2131166335;
      dimen.fastscroll_minimum_range = 2131166336;
      dimen.item_touch_helper_max_drag_scroll_per_frame = 2131166345;
      dimen.item_touch_helper_swipe_escape_max_velocity = 2131166346;
      dimen.item_touch_helper_swipe_escape_velocity = 2131166347;
    }

    private dimen() {}
  }

  public static final class id {
    public static int item_touch_helper_previous_elevation;

    static {
      id.item_touch_helper_previous_elevation = 2131296791;
    }

    private id() {}
  }

  public static final class styleable {
    public static int RecyclerView_android_clipToPadding;
    public static int RecyclerView_android_descendantFocusability;
    public static int RecyclerView_android_orientation;
    public static int RecyclerView_fastScrollEnabled;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable;
    public static int RecyclerView_fastScrollVerticalThumbDrawable;
    public static int RecyclerView_fastScrollVerticalTrackDrawable;
    public static int RecyclerView_layoutManager;
    public static int RecyclerView_reverseLayout;
    public static int RecyclerView_spanCount;
    public static int RecyclerView_stackFromEnd;
    public static int[] RecyclerView;

    static {
      styleable.RecyclerView_android_clipToPadding = 1;
      styleable.RecyclerView_android_descendantFocusability = 2;
      styleable.RecyclerView_fastScrollEnabled = 3;
      styleable.RecyclerView_fastScrollHorizontalThumbDrawable = 4;
      styleable.RecyclerView_fastScrollHorizontalTrackDrawable = 5;
      styleable.RecyclerView_fastScrollVerticalThumbDrawable = 6;
      styleable.RecyclerView_fastScrollVerticalTrackDrawable = 7;
      styleable.RecyclerView_layoutManager = 8;
      styleable.RecyclerView_reverseLayout = 9;
      styleable.RecyclerView_spanCount = 10;
      styleable.RecyclerView_stackFromEnd = 11;
      int[] recyclerViewAttrs = {16842948, 16842987, 16842993, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130969127, 2130969441, 2130969549, 2130969621};
      styleable.RecyclerView = recyclerViewAttrs;
    }

    private styleable() {}
  }

}
