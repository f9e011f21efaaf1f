package com.belraro.ecards.view.card_details
