/*
 * Abstract shape for categories, with a description, an image string and an id.
 */
package club.dalvevan.vdh.model.network.dtos

abstract class Category {
    abstract var catdescription: Description
    abstract var catimage: String
    abstract var id1: Int
}
