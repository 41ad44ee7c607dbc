/*
 * Declares one permission name as a nested string constant.
 */
package com.vellavex.hhcrelease;

/**自动生成文件，请不要修改。
 */
public final class Manifest
{
	public static final class permission
	{
		public static final String hhcrelease=
			"getui.permission.GetuiService.com.john.hhcrelease";
	}
}
