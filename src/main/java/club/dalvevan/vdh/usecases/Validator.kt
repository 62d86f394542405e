package club.dalvevan.vdh.usecases

import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.usecases.library.base.util.validateEmail
import club.dalvevan.vdh.usecases.library.base.util.validateName
import club.dalvevan.vdh.usecases.library.base.util.validateSurName
import java.text.SimpleDateFormat
import java.util.Locale

class Validator {

    companion object{
        // Returns true if any of the entered values differs from the stored user data
        fun validateUserData(sourceData: UserDataObjectResponse?, name: String, surname: String, email: String, birthday: String,
                             city: String, sex: Int):Boolean{
            // A name that fails validateName never counts as changed, even if it differs from the
            // stored one.
            val changedName = if(validateName(name)){
                name != sourceData?.name
            }else false
            val changedSurname = if(validateSurName(surname)){
                surname != sourceData?.surname
            }else false
            val changedEmail = if(validateEmail(email)){
                email != sourceData?.email
            }else false
            // City skips validation; with null sourceData any city counts as changed.
            val changedCity = city != sourceData?.cityId
            // The birthday is given as the server writes dates, the format the stored one was read in.
            val changedBirthday = birthday != sourceData?.birthday?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(it) }
            // With no stored data, sex counts as changed, so the result is then always true.
            val changedSex = if(sourceData != null){
                sex != sourceData.sex
            }else true
            val changedUserObject = changedName || changedSurname ||
                    changedEmail || changedBirthday || changedSex || changedCity
            return changedUserObject
        }
    }

}
