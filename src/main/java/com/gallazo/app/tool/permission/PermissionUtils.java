package com.gallazo.app.tool.permission;

public class PermissionUtils {
}
