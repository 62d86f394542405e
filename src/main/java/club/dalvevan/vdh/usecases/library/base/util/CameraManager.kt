package club.dalvevan.vdh.usecases.library.base.util

/**
 * Provided app-wide for camera work; no member of it is called yet.
 */
class CameraManager
