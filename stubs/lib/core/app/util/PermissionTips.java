// Stand-in for the maker's permission tip texts.
package lib.core.app.util;

public class PermissionTips {
    public static final String DEFAULT_TIP = "需要定位权限，用于查看地点详情";
}
