package qncx.external.common.widget.dialog

/**
 * What the share sheet sends: title, text, image and link; qqType is the QQ share type (1 = text and
 * image with a link, 3 = Qzone with a local image, 5 = image only).
 */
class ShareVo(
    var title: String? = null,
    var content: String? = null,
    imageUrl: String? = null,
    url: String? = null,
    var qqType: Int = 1,
) {
    var imgUrl: String? = imageUrl
    var htmlUrl: String? = url
}
